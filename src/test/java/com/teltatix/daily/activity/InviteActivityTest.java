/*
 * Checks the invite screen's referral code, copy button and three share paths. The code and the
 * store link both come from the stored "user_id". The first test follows each share button through
 * the intents Robolectric records. The second test turns on the activity check, so only intents
 * that resolve can start, and it registers a browser for https so the web share fallback can be
 * seen.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Test
    public void referralCodeShowsAndCopiesAndEachShareCarriesTheReferrerLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stored user id is both the shown referral code and the referrer value in the link.
        new StoreUserData(context).setString("user_id", "42");
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&referrer=42";
        assertEquals("42", activity.binding.referralCode.getText().toString());

        activity.binding.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied Successfully", ShadowToast.getTextOfLatestToast());

        // The share goes through a chooser, whose wrapped send intent carries the plain-text
        // message.
        activity.binding.inviteuser.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("Install App \n" + link));

        // Activity checking is off in this test, so an intent aimed at the other app's package is
        // recorded even though that app is not installed.
        activity.binding.facebookShare.performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
        assertEquals(link, facebook.getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.whatsAppShare.performClick();
        // The share app is not installed yet, so the screen only toasts. The package installed
        // next lets the second click get past that check.
        assertEquals("Whats app Not Installed.", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).installPackage(whatsApp);
        activity.binding.whatsAppShare.performClick();
        String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permission);
        // A permission the manifest does not declare could never be granted, so the test checks
        // that it is declared.
        String[] declared = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(permission));
        // Feeds the grant back with the screen's own request code, as the system would. The share
        // chooser then opens, targeting the installed package.
        activity.onRequestPermissionsResult(InviteActivity.STORAGE_PERMISSION_CODE, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
    }

    @Test
    public void facebookShareWithoutTheAppOpensTheWebSharerWithTheEncodedLink() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The space shows the link being encoded twice. In the link the space becomes %20, and
        // encoding the whole link as the u parameter turns that % into %25, giving u%25201.
        new StoreUserData(context).setString("user_id", "u 1");
        // With checking on, intents that no installed activity handles fail to start. This pushes
        // the share onto its web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registers an activity that handles https VIEW intents, so the web share intent can
        // resolve.
        ComponentName browser = new ComponentName("browser.example", "browser.example.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();

        activity.binding.facebookShare.performClick();
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps"
                        + "%2Fdetails%3Fid%3Dcom.ci.lucky.lifafa.giveaway.reward.app%26referrer%3Du%25201",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
