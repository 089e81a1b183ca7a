/*
 * Checks the profile tab of the main screen. It verifies that user values stored beforehand appear
 * in its text fields, that each button starts the expected intent, and that logout clears the
 * stored user and opens login. Setup stores the values, launches the main screen, selects the
 * third tab and idles the main looper before looking up the fragment, so the page exists and has
 * read the store.
 */
package com.teltatix.daily.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.content.Intent;
import android.view.View;

import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.activity.MainHost;
import com.teltatix.daily.activity.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Writes to the same preferences the screens read, so values set here are what the profile
     * shows.
     */
    private final StoreUserData store = new StoreUserData(RuntimeEnvironment.getApplication());
    private MainActivity main;
    private ProfileFragment profile;

    @Before
    public void openTheProfileTab() throws Exception {
        // Stored before launch so they are in place when the screen first reads them.
        store.setString("name", "Asha Rao");
        store.setString("email", "asha@mail.example");
        store.setString("user_balance", "250");
        // This value becomes the mailto address of the feedback intent.
        store.setString("mail_id", "help@app.example");
        main = MainHost.launch();
        // Tab index 2 is the profile page; idling afterwards lets the page switch run so the
        // fragment exists.
        main.binding.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        profile = MainHost.fragment(main, ProfileFragment.class);
    }

    /**
     * Clicks the view and returns the next intent the main activity started, taking it off the
     * shadow's queue, or null if none was started.
     */
    private Intent click(View button) {
        button.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheStoredUserAndOpensItsPages() {
        assertEquals("Asha Rao", profile.binding.nameText.getText().toString());
        assertEquals("asha@mail.example", profile.binding.emailText.getText().toString());
        assertEquals("250", profile.binding.balanceText.getText().toString());

        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(),
                click(profile.binding.btnRateUs).getDataString());
        // Feedback goes out wrapped in another intent, and EXTRA_INTENT holds the inner SENDTO
        // intent checked below.
        Intent feedback = click(profile.binding.btnFeedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:help@app.example", feedback.getDataString());
        assertEquals("http://site.example/app_policy/privacy_policy.html",
                click(profile.binding.btnPrivacyPolicy).getDataString());
        assertEquals("https://www.google.com", click(profile.binding.btnHowItWork).getDataString());
        assertEquals("http://site.example/app_policy/terms_and_conditions.html",
                click(profile.binding.btnTerms).getDataString());
        // The wallet button opens an activity by class rather than a URL.
        assertEquals(WalletActivity.class.getName(), click(profile.binding.btnWallet).getComponent().getClassName());
    }

    /**
     * Logout starts the login screen, leaves name and email as empty strings in the store and
     * finishes the main activity.
     */
    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        assertEquals(LoginActivity.class.getName(), click(profile.binding.btnLogout).getComponent().getClassName());
        assertEquals("", store.getString("name"));
        assertEquals("", store.getString("email"));
        assertTrue(main.isFinishing());
    }
}
