/*
 * Drives GoogleUtils sign-in without real Google services. Setup registers a listener that stores
 * whichever argument arrives in heard, calls signIn and captures the request started for a result.
 * Each test feeds a result back through onActivityResult with that request's code and checks which
 * callback fired by casting heard.
 */
package com.teltatix.daily.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleUtilsTest {
    private GoogleUtils googleUtils;
    private ShadowActivity.IntentForResult signInRequest;
    /**
     * Typed as Object because the three callbacks pass different types; a wrong callback shows up
     * as a failed cast in the test.
     */
    private Object heard;

    @Before
    public void signIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        googleUtils = new GoogleUtils(activity);
        googleUtils.setGoogleListener(new GoogleUtils.GoogleListener() {
            @Override
            public void onConnectionFailed(int code, String message) {
                heard = message;
            }

            @Override
            public void onFailed(Status status) {
                heard = status;
            }

            @Override
            public void onLoginSuccess(GoogleSignInAccount account) {
                heard = account;
            }
        });
        googleUtils.signIn();
        signInRequest = shadowOf(activity).getNextStartedActivityForResult();
        // signIn must start its request with code 9007, and both tests pass that same code back.
        assertEquals(9007, signInRequest.requestCode);
    }

    @Test
    public void accountInTheResultReachesOnLoginSuccess() {
        // The result carries an account under GoogleSignIn's account extra, and every field must
        // reach onLoginSuccess unchanged.
        Intent result = new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                new GoogleSignInAccount("1077", "Asha Rao", "asha@mail.example", "https://photos.example/asha.png"));
        googleUtils.onActivityResult(signInRequest.requestCode, Activity.RESULT_OK, result);
        GoogleSignInAccount account = (GoogleSignInAccount) heard;
        assertEquals("Asha Rao", account.getDisplayName());
        assertEquals("asha@mail.example", account.getEmail());
        assertEquals("1077", account.getId());
        assertEquals("https://photos.example/asha.png", String.valueOf(account.getPhotoUrl()));
    }

    @Test
    public void resultWithoutAccountReachesOnFailed() {
        // A cancelled result with no data must reach onFailed with a Status that is not a success.
        googleUtils.onActivityResult(signInRequest.requestCode, Activity.RESULT_CANCELED, null);
        assertFalse(((Status) heard).isSuccess());
    }
}
