/*
 * Checks two dialogs from Util on a plain AppCompatActivity. openRatingDialog and opentelegram
 * each show a custom dialog whose confirm button closes it and starts an ACTION_VIEW intent, for
 * the store page or the stored link. Their other button only closes the dialog.
 */
package com.teltatix.daily.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Each Util call shows a new dialog, so the latest one is the one just opened; it must already
     * be showing.
     */
    private AlertDialog shown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void ratingDialogOpensTheStorePageOrCloses() {
        Util.openRatingDialog(activity);
        AlertDialog dialog = shown();
        dialog.findViewById(R.id.rate_button).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is built from the activity's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), intent.getDataString());

        Util.openRatingDialog(activity);
        dialog = shown();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        // The intent from the rate button was already taken off the queue, so null here means
        // cancel started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void telegramDialogOpensTheStoredLinkOrCloses() {
        // The link is stored before opening because the dialog's confirm button opens whatever is
        // stored under telegram_link.
        new StoreUserData(activity).setString("telegram_link", "https://telegram.example/channel");
        Util.opentelegram(activity);
        AlertDialog dialog = shown();
        dialog.findViewById(R.id.rate).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://telegram.example/channel", intent.getDataString());

        Util.opentelegram(activity);
        dialog = shown();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        // As with the rating dialog, null means the later button started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
