/*
 * Drives LoginActivity under Robolectric through four paths: the sign-in gate, the offline retry
 * dialog, the two policy links, and the skip to MainActivity for a user already logged in. Each
 * test writes to StoreUserData before open() builds the activity, so values the activity reads at
 * setup are already there. Results are read back from three places: the same store, the shadow
 * activity's queue of started intents, and the activity's map of login params.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Built on the Robolectric application context, the same store the activity uses. Values
     * written here before open() reach the activity, and values it saves can be read back
     * afterwards.
     */
    private final StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());

    /**
     * setup() runs create, start and resume and makes the window visible, so bindings and click
     * handlers are live when this returns.
     */
    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Returns the resource id that the check box's current drawable was created from, which is how
     * the tests tell the filled image from the empty one.
     */
    private int checkBoxImage(LoginActivity login) {
        return shadowOf(login.binding.agreeCheck.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void signInNeedsTheTermsBoxThenStoresTheAccountAndCallsLogin() {
        // Seeded before the activity exists; it comes back as the "code" login param at the end.
        store.setString("referral_code", "R42");
        LoginActivity login = open();
        // With the box unticked, the click only shows a toast and starts no sign-in intent.
        login.binding.signInButton.performClick();
        assertEquals("Please agree below Terms & Conditions", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        login.binding.agreeCheck.performClick();
        assertEquals(R.drawable.check_box_filled, checkBoxImage(login));
        login.binding.agreeCheck.performClick();
        assertEquals(R.drawable.check_box_empty, checkBoxImage(login));
        // The third click leaves the box ticked (filled, empty, filled), which the next sign-in
        // click needs.
        login.binding.agreeCheck.performClick();

        login.binding.signInButton.performClick();
        // The sign-in intent is recorded rather than launched. receiveResult looks up the request
        // code from that intent, so the activity gets 9007 with an OK result and an account placed
        // in the result extras.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(9007, request.requestCode);
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                new GoogleSignInAccount("1077", "Asha Rao", "asha@mail.example", "https://photos.example/asha.png")));
        // Idling the main looper lets work posted from the result handler finish before the store
        // and the map are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://photos.example/asha.png", store.getString("profile_image"));
        assertEquals("asha@mail.example", store.getString("email"));
        // The reCAPTCHA token and the referral code join the account in the login call's params.
        assertFalse(login.map.get("recaptcha").isEmpty());
        assertEquals("R42", login.map.get("code"));
        // name and social_id are taken from the returned account's display name and id.
        assertEquals("Asha Rao", login.map.get("name"));
        assertEquals("1077", login.map.get("social_id"));
    }

    @Test
    public void withoutNetworkSignInShowsTheRetryDialog() {
        LoginActivity login = open();
        ConnectivityManager manager = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared after setup, so only the sign-in click runs while offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Ticking the box first ensures that the dialog comes from the network check and not from
        // the terms toast.
        login.binding.agreeCheck.performClick();
        login.binding.signInButton.performClick();
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void termsAndStoredPrivacyLinksOpenTheBrowser() {
        store.setString("privacy_policy", "https://policy.example/privacy.html");
        LoginActivity login = open();
        login.binding.termsText.performClick();
        // getNextStartedActivity pops intents in order, so each click's ACTION_VIEW intent is read
        // straight after that click.
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://policy-host.example/app_policy/terms_and_conditions.html", terms.getDataString());
        login.binding.privacyText.performClick();
        assertEquals("https://policy.example/privacy.html", shadowOf(login).getNextStartedActivity().getDataString());
    }

    @Test
    public void loggedInUserGoesStraightToMain() {
        // A stored isLoggedIn value of "login" makes setup start MainActivity and finish the login
        // screen before any click happens.
        store.setString("isLoggedIn", "login");
        LoginActivity login = open();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
