/*
 * Builds one GoogleSignInClient that requests the email scope when constructed, then routes each
 * sign-in outcome through the listener. onConnectionFailed fires when no activity can take the
 * sign-in intent, onFailed carries the API status of a failed result, and onLoginSuccess carries
 * the account. setGoogleListener must be called before signIn or onActivityResult, because both
 * call the listener without a null check.
 */
package com.teltatix.daily.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Google sign-in for one activity. signIn() starts the sign-in screen with request code 9007; the
 * activity hands its result to onActivityResult, which passes the account, or the failure, to the
 * GoogleListener.
 */
public class GoogleUtils {
    /**
     * The activity must hand results with this request code to onActivityResult unchanged; results
     * with any other code are ignored.
     */
    public static final int RC_SIGN_IN = 9007;
    private final Activity activity;
    private final GoogleSignInClient client;
    private GoogleListener googleListener;

    public GoogleUtils(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        client = GoogleSignIn.getClient(activity, options);
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }

    public void signIn() {
        try {
            activity.startActivityForResult(client.getSignInIntent(), RC_SIGN_IN);
        } catch (ActivityNotFoundException e) {
            googleListener.onConnectionFailed(CommonStatusCodes.API_NOT_CONNECTED, e.getMessage());
        }
    }

    public void signOut() {
        client.signOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes belong to the activity's other flows, so they are left untouched.
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        try {
            // getResult(ApiException.class) throws when the sign-in task failed, which turns a
            // cancelled or failed sign-in into onFailed with its status.
            googleListener.onLoginSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
        } catch (ApiException e) {
            googleListener.onFailed(e.getStatus());
        }
    }

    public interface GoogleListener {
        void onConnectionFailed(int code, String message);

        void onFailed(Status status);

        void onLoginSuccess(GoogleSignInAccount account);
    }
}
