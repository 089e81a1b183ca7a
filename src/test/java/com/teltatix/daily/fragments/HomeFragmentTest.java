/*
 * Tests HomeFragment's cards inside MainActivity as MainHost.launch() starts it, reaching the
 * fragment's binding through MainHost.fragment. Values stored before launch decide whether a spin
 * tap starts its screen or shows the banner hint instead. Without a network, the invite card shows
 * the retry dialog instead of starting a screen.
 */
package com.teltatix.daily.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentHomeBinding;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.activity.ElitePassActivity;
import com.teltatix.daily.activity.ExtraBonusActivity;
import com.teltatix.daily.activity.InviteActivity;
import com.teltatix.daily.activity.LuckySpinActivity;
import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.activity.MainHost;
import com.teltatix.daily.activity.TeltaTixActivity;
import com.teltatix.daily.utils.StoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Finds HomeFragment among MainActivity's fragments and returns its view binding.
     */
    private static FragmentHomeBinding cards(MainActivity main) {
        return MainHost.fragment(main, HomeFragment.class).binding;
    }

    @Test
    public void eachCardOpensItsScreenWhenNoAdFills() throws Exception {
        // An ad_banner value of 5 is stored before launch; with it set, each tap opens its screen
        // directly.
        new StoreUserData(RuntimeEnvironment.getApplication()).setInt("ad_banner", 5);
        MainActivity main = MainHost.launch();
        FragmentHomeBinding cards = cards(main);
        View[] taps = {cards.btnGetSpin, cards.btnTeltaTixCard, cards.btnExtraBonusCard, cards.inviteBtn, cards.userParticipate};
        Class<?>[] screens = {LuckySpinActivity.class, TeltaTixActivity.class, ExtraBonusActivity.class, InviteActivity.class, ElitePassActivity.class};
        // Taps and screens are paired by index, and each started intent is popped before the next
        // tap.
        for (int i = 0; i < taps.length; i++) {
            taps[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pastTheBannerLimitSpinShowsTheBannerHintThatBackCloses() throws Exception {
        // With CounterBanner at 3, the spin tap starts nothing and the hint is shown instead.
        new StoreData(RuntimeEnvironment.getApplication()).setInt("CounterBanner", 3);
        MainActivity main = MainHost.launch();
        cards(main).btnGetSpin.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, main.showcaseShown);
        // Back while the hint is shown closes the hint and takes showcaseShown from 1 to 0, and
        // the activity keeps running.
        main.onBackPressed();
        assertEquals(0, main.showcaseShown);
        assertFalse(main.isFinishing());
    }

    @Test
    public void withoutNetworkACardShowsTheNoNetworkDialog() throws Exception {
        MainActivity main = MainHost.launch();
        // Cleared after launch, so only the tap finds the network missing.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        cards(main).inviteBtn.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
    }
}
