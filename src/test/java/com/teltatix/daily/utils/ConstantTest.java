/*
 * Checks two static helpers on Constant. closeIfVPN must show a "VPN Detected" dialog only while
 * the connectivity manager reports a connected VPN network, and the dialog's positive button must
 * finish the activity. getInstalledAppCount must count an added app but not one flagged as a
 * system app.
 */
package com.teltatix.daily.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    @Test
    public void closeIfVpnWarnsOnlyWhileAVpnIsConnected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Constant.closeIfVPN(activity);
        // With no VPN network info registered, no dialog appears at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Registers a VPN network that is available and connected, with subtype 0, which is what
        // the second call must react to.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_VPN, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_VPN, 0, true,
                NetworkInfo.State.CONNECTED));
        Constant.closeIfVPN(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("VPN Detected", shadowOf(dialog).getTitle().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any finish posted by the button handler runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void installedAppCountLeavesSystemAppsOut() {
        // The activity is only built, not set up, since only its package manager is needed.
        Context context = Robolectric.buildActivity(Activity.class).get();
        // The count is compared with a baseline rather than a fixed number, so packages already
        // known to the test package manager do not matter.
        int before = Constant.getInstalledAppCount(context);
        install(context, "com.example.game", 0);
        install(context, "com.example.system", ApplicationInfo.FLAG_SYSTEM);
        // Of the two added packages only the one without FLAG_SYSTEM adds to the count, giving
        // before plus one.
        assertEquals(before + 1, Constant.getInstalledAppCount(context));
    }

    private static void install(Context context, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // An ApplicationInfo is attached so the flags are there for the count to read.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}
