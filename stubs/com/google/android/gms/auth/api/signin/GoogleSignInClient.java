/** Stand-in for Google sign-in (play-services-auth, not served): the host answers the sign-in intent. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** Asks the host for an account; "requestEmail" tells it whether the account must hold the email. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName()).putExtra("requestEmail", options.requestEmail);
    }

    /** Nothing is kept signed in here, so signing out has nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
