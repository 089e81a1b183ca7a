/*
 * Tests WalletActivity. It covers the balance view, the two history tabs backed by
 * WalletViewPagerAdapter, the three buttons that each start a screen, and the back button. It also
 * covers the retry dialogs shown when offline, and the single StartApp banner left after the
 * no-fill fallback. The offline test counts dialogs from the balance and both history pages, so it
 * relies on all three checking the network during setup.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.NoFillBanner;
import com.teltatix.daily.adapters.WalletViewPagerAdapter;
import com.teltatix.daily.fragments.RedeemHistoryFragment;
import com.teltatix.daily.fragments.TransactionHistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void walletShowsBalanceAndHistoryTabsAndEachButtonOpensItsScreen() {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Lets work posted during setup run, so the tabs and pages are in place.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.binding.txtUserBalanceCoins.isShown());
        WalletViewPagerAdapter pages = (WalletViewPagerAdapter) activity.binding.vpTabMainHome.getAdapter();
        assertEquals(2, activity.binding.vpTabDetail.getTabCount());
        assertEquals("Transaction History", activity.binding.vpTabDetail.getTabAt(0).getText());
        assertEquals("Redeem History", activity.binding.vpTabDetail.getTabAt(1).getText());
        // The first page is the transaction history and the second is the redeem history, in the
        // same order as the tab labels.
        assertNotNull(((TransactionHistoryFragment) pages.getItem(0)).binding.recyclerView.getAdapter());
        assertNotNull(((RedeemHistoryFragment) pages.getItem(1)).binding.recyclerView.getAdapter());
        View[] buttons = {activity.binding.btnRedeem, activity.binding.btnTransaction, activity.binding.btnRedHistory};
        Class<?>[] screens = {RedeemOptionActivity.class, TransactionHistoryActivity.class, RedeemHistoryActivity.class};
        // Buttons and target screens are paired by index, and the looper is idled after each click
        // before the started intent is popped.
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        activity.binding.listBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineWalletAsksToRetryAndRetriesTheBalance() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared before the build, so every network check during setup finds no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(WalletActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // The balance and both history tabs each ask; the balance's retry asks again.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
        // The count rises from 3 to 4 while the old dialog closes, so the retry put up a new
        // dialog and was still offline.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(shadows = NoFillBanner.class, instrumentedPackages = "com.startapp.android.publish.ads.banner")
    public void withNoBannerFillTheFallbackEndsAfterOneStartAppBanner() {
        // Only create() is called. NoFillBanner drives the fallback, and the layout ends with
        // exactly one banner.
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).create().get();
        NoFillBanner.runTasks(40);
        assertEquals(1, NoFillBanner.count(activity.binding.llBanner));
    }
}
