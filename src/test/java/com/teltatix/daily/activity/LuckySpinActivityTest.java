/*
 * Exercises LuckySpinActivity and its claim screen, LuckySpinClimeActivity. A spin lands on a coin
 * prize, and claim passes that prize on in an intent. The cooldown is kept in the "pref" shared
 * preferences and disables the wheel for the next instance. The banner test counts fallback
 * banners under the NoFillBanner shadow. The last test counts the requests the ServerReplies
 * shadow records across a saved-and-restored claim screen. Main-looper time only moves when a test
 * idles it, so animations, timers and posted work run only as far as each test allows.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.NoFillBanner;
import com.teltatix.daily.ServerReplies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LuckySpinActivityTest {

    @Test
    public void spinWinsCoinsThatClaimHandsToClimeAndTheCooldownHoldsTheWheel() {
        // The controller is kept so the first instance can be taken through the rest of its
        // lifecycle later, before the second instance is built.
        ActivityController<LuckySpinActivity> controller = Robolectric.buildActivity(LuckySpinActivity.class).setup();
        LuckySpinActivity activity = controller.get();
        // Lets work posted during setup run before the spin button is clicked.
        ShadowLooper.idleMainLooper();
        activity.binding.spinButton.performClick();
        // Four seconds of looper time is enough for the wheel animation to end and for the prize
        // dialog to appear.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(activity.binding.wheelImage.getAnimation().hasEnded());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String coins = ((TextView) dialog.findViewById(R.id.coins_text)).getText().toString();
        // The prize can be any of three values, so the shown text is accepted if it is one of them
        // and is carried forward.
        assertTrue(Arrays.asList("5", "10", "15").contains(coins));

        // Claiming closes the dialog, finishes the spin screen and starts the claim screen.
        dialog.findViewById(R.id.claim_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent claim = shadowOf(activity).getNextStartedActivity();
        // The started intent is replayed into a new claim screen, whose value field then holds the
        // same coin text.
        LuckySpinClimeActivity clime = Robolectric.buildActivity(LuckySpinClimeActivity.class, claim).setup().get();
        assertEquals(coins, clime.value);
        assertTrue(clime.customLoader.alertDialog.isShowing());
        clime.binding.backButton.performClick();
        assertTrue(clime.isFinishing());

        // Once the first instance is destroyed, the cooldown survives only in storage, so whatever
        // the next instance shows comes from there.
        controller.pause().stop().destroy();
        LuckySpinActivity again = Robolectric.buildActivity(LuckySpinActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(again.binding.spinButton.isEnabled());
        // The pattern accepts 09:50 to 09:59, so the countdown is just under ten minutes after
        // three idle seconds.
        assertTrue(again.binding.spinButton.getText().toString().matches("09:5\\d"));
    }

    @Test
    public void aCooldownThatRanOutLetsTheWheelSpin() {
        // Writes timerRunning with an endTime one millisecond in the past, so the activity starts
        // with a timer that has already run out.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putBoolean("timerRunning", true).putLong("endTime", System.currentTimeMillis() - 1).apply();
        LuckySpinActivity activity = Robolectric.buildActivity(LuckySpinActivity.class).setup().get();
        // Two seconds of idling lets the timer run before the button is checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(activity.binding.spinButton.isEnabled());
        assertEquals("", activity.binding.spinButton.getText().toString());
    }

    @Test
    @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")
    public void withNoBannerFillTheFallbackEndsAfterOneStartAppBanner() {
        // Only create() is called. After NoFillBanner.runTasks(40), the layout holds exactly one
        // banner, so the fallback does not keep adding banners.
        LuckySpinActivity activity = Robolectric.buildActivity(LuckySpinActivity.class).create().get();
        NoFillBanner.runTasks(40);
        assertEquals(1, NoFillBanner.count(activity.binding.bannerLayout));
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void aRecreatedClaimScreenDoesNotAskForTheBonusAgain() {
        // Builds the claim intent by hand, with "10" under the "cooins" key, so no spin is needed.
        Intent claim = new Intent(RuntimeEnvironment.getApplication(), LuckySpinClimeActivity.class).putExtra("cooins", "10");
        // The count is taken before setup, so only the requests from this test are measured.
        int asked = ServerReplies.count(LuckySpinClimeActivity.class, 10012);
        ActivityController<LuckySpinClimeActivity> controller = Robolectric.buildActivity(LuckySpinClimeActivity.class, claim).setup();
        Bundle saved = new Bundle();
        // Saves state before tearing down, then sets up a new instance from that bundle, as
        // happens when the system recreates an activity.
        controller.saveInstanceState(saved).pause().stop().destroy();
        Robolectric.buildActivity(LuckySpinClimeActivity.class, claim).setup(saved);
        // The count grows by one in total, so the restored instance adds no request of its own.
        assertEquals(asked + 1, ServerReplies.count(LuckySpinClimeActivity.class, 10012));
    }
}
