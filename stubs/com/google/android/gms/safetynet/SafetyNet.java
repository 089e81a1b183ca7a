/** Stand-in for SafetyNet reCAPTCHA (the service can't run here): each check answers with a fresh token. */
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
