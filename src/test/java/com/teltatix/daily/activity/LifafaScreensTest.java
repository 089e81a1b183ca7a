/*
 * Checks the lifafa screens under Robolectric. These are the claim screen, the claim detail screen
 * with its offline retry dialog, the winner list that takes its id and amount from the intent, and
 * the extra bonus screen's two link buttons. Each screen is built with setup, its buttons are
 * clicked, and the started intent, the latest dialog or toast, or isFinishing shows the result.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.adapters.LifafaWinnerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LifafaScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void teltaTixClaimOpensTheClaimScreenAndBackCloses() {
        TeltaTixActivity a = Robolectric.buildActivity(TeltaTixActivity.class).setup().get();
        // Runs the ad requests posted during setup, so none is still pending when the claim is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // no ad fills, so the claim opens the claim screen straight away
        a.findViewById(R.id.claimlifafaNow).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LifafaClimeActivity.class.getName(), next.getComponent().getClassName());
        // Only checks that a lifafa_id extra is present, not its value.
        assertTrue(next.hasExtra("lifafa_id"));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lifafaClimeOfflineShowsTheRetryDialogAndBackCloses() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen opens its retry dialog during setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        LifafaClimeActivity a = Robolectric.buildActivity(LifafaClimeActivity.class,
                new Intent(app, LifafaClimeActivity.class).putExtra("lifafa_id", "7")).setup().get();
        // The id is read from the "lifafa_id" extra set above.
        assertEquals("7", a.user_lifafaId);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Retrying while still offline closes this dialog. The test does not check what follows.
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void winnerListTakesTheIdAndAmountItsCallerPasses() {
        // This screen reads "lifafa_ID", with different case from the claim screens' key. Intent
        // extra keys must match exactly.
        LifafaWinnerListActivity a = Robolectric.buildActivity(LifafaWinnerListActivity.class,
                new Intent(app, LifafaWinnerListActivity.class).putExtra("lifafa_ID", "7").putExtra("amount", "50"))
                .setup().get();
        assertEquals("7", a.lifafa_ID);
        // The amount extra is handed on to the adapter's amount field.
        assertEquals("50", ((LifafaWinnerAdapter) a.binding.recyclerView.getAdapter()).amount);
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aWinnerAdRowBoundAgainHoldsOneAdView() {
        LifafaWinnerListActivity a = Robolectric.buildActivity(LifafaWinnerListActivity.class,
                new Intent(app, LifafaWinnerListActivity.class).putExtra("lifafa_ID", "7").putExtra("amount", "50"))
                .setup().get();
        // The adapter shows this same list, so a NativeBannerAd added here becomes an ad row after
        // notifyDataSetChanged.
        a.lifafa_winner_list.add(new NativeBannerAd(a, "banner"));
        a.adapter.notifyDataSetChanged();
        a.binding.recyclerView.measure(0, 0);
        a.binding.recyclerView.layout(0, 0, 1080, 1920);
        LifafaWinnerAdapter.NativeBanner row =
                (LifafaWinnerAdapter.NativeBanner) a.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // Binding the reused holder again must leave one ad view, not two.
        a.adapter.bindViewHolder(row, 0);
        assertEquals(1, row.nativeAdLayout.getChildCount());
    }

    @Test
    public void extraBonusOpensTheStoredTelegramLinkAndToastsMissingWhatsApp() {
        new StoreUserData(app).setString("telegram_link", "https://telegram.example/channel");
        ExtraBonusActivity a = Robolectric.buildActivity(ExtraBonusActivity.class).setup().get();
        a.binding.telegramButton.performClick();
        // The buttons act on the main looper after a short wait, so half a second is run before
        // the started intent is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://telegram.example/channel", next.getDataString());

        a.binding.whatsappShareButton.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // No share app is installed, so the button only toasts.
        assertEquals("WhatsApp Not Installed.", ShadowToast.getTextOfLatestToast());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
