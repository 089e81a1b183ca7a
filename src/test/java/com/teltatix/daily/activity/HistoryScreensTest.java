/*
 * Checks the redeem and transaction history screens under Robolectric. Rows are pushed into each
 * activity's own list, then the RecyclerView is measured and laid out so the row views exist. The
 * offline test swaps the active network to null and steps through the retry dialog until the
 * connection returns.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.models.WithdrawItem;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.TransactionHistoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryScreensTest {

    @Test
    public void redeemHistoryRowsShowMethodNumberAndStatusWordAndBackCloses() {
        RedeemHistoryActivity a = Robolectric.buildActivity(RedeemHistoryActivity.class).setup().get();
        assertSame(a.adapter, a.binding.recyclerView.getAdapter());
        // Gson builds the same WithdrawItem a server reply would give. Its one row has status "2".
        WithdrawItem item = new Gson().fromJson("{\"status\":\"1\",\"data\":[{\"method\":\"Paytm\",\"number\":\"98\","
                + "\"amount\":\"35\",\"created_date\":\"2020-01-01\",\"status\":\"2\"}]}", WithdrawItem.class);
        // The adapter shows this same list, so adding to it and calling notifyDataSetChanged is
        // enough to show the new row.
        a.redeemcoinHistoryList.addAll(item.getData());
        a.adapter.notifyDataSetChanged();
        a.binding.recyclerView.measure(0, 0);
        a.binding.recyclerView.layout(0, 0, 1080, 1920);
        View row = a.binding.recyclerView.getChildAt(0);
        // The title joins the method and the number with " - ".
        assertEquals("Paytm - 98", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // Status "2" is shown as the word "failed".
        assertEquals("failed", ((TextView) row.findViewById(R.id.amountPending)).getText().toString());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aTransactionAdRowBoundAgainHoldsOneAdView() {
        TransactionHistoryActivity a = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        a.transactionCoinHistoryList.add(new NativeBannerAd(a, "banner"));
        a.adapter.notifyDataSetChanged();
        a.binding.recyclerView.measure(0, 0);
        a.binding.recyclerView.layout(0, 0, 1080, 1920);
        TransactionHistoryAdapter.NativeBanner row =
                (TransactionHistoryAdapter.NativeBanner) a.binding.recyclerView.findViewHolderForAdapterPosition(0);
        // Binding the ad row again must still leave exactly one ad view in its layout.
        a.adapter.bindViewHolder(row, 0);
        assertEquals(1, row.nativeAdLayout.getChildCount());
    }

    @Test
    public void transactionHistoryOfflineRetriesUntilOnlineAndBackCloses() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        TransactionHistoryActivity a = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        assertSame(a.adapter, a.binding.recyclerView.getAdapter());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A retry while still offline closes this dialog and opens a new one, which the next lines
        // check.
        dialog.findViewById(R.id.retry_button).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.retry_button).performClick();
        assertFalse(again.isShowing());
        // No new alert appears once online. ShadowDialog tracks every dialog, so its latest dialog
        // showing means a different, non-alert dialog opened after the retry.
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
