/** Stand-in for SafetyNet reCAPTCHA (the service can't run here): each check answers with a fresh token. */
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {
    /** Completes later on the main thread with a new random token. */
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> new SafetyNetApi.RecaptchaTokenResponse(UUID.randomUUID().toString()));
    }
}
