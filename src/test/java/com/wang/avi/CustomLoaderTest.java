/*
 * Under Robolectric, a CustomLoader built on a fully set-up activity with false as its second
 * argument should show a dialog that cannot be cancelled, and dismiss should hide that same
 * dialog.
 */
package com.wang.avi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomLoaderTest {

    @Test
    public void showPutsUpTheProgressDialogAndDismissTakesItDown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CustomLoader loader = new CustomLoader(activity, false);
        loader.show();
        // getLatestDialog returns the dialog that show() just opened, because nothing else in the
        // test opens one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());

        loader.dismiss();
        assertFalse(dialog.isShowing());
    }
}
