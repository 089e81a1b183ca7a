/*
 * Checks that StoreData and StoreUserData read and write one SharedPreferences file, so a value
 * written through either class is visible through the other and in the raw preferences. It also
 * checks that clearData wipes what both wrote and that an install-referrer broadcast stores the
 * referral code.
 */
package com.teltatix.daily.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import add.Native.com.admodule.StoreUserData;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesPersistInTheAppsPreferencesUntilCleared() {
        new StoreData(context).setInt("CounterAds", 3);
        StoreUserData store = new StoreUserData(context);
        store.setString("name", "Asha");
        store.setDouble("balance", 2.5);

        // A fresh StoreUserData reads the int written through StoreData, so the value lives in the
        // shared preferences and not in either object.
        assertEquals(3, new StoreUserData(context).getInt("CounterAds"));
        // Delta 0 demands the exact double back.
        assertEquals(2.5, store.getDouble("balance"), 0);
        assertEquals("Asha", context.getSharedPreferences("com_ci_lucky_lifafa_giveaway_reward_app",
                Context.MODE_PRIVATE).getString("name", null));

        // After clearing, the name key is gone and a missing int reads as 0.
        store.clearData(context);
        assertFalse(store.is_exist("name"));
        assertEquals(0, new StoreData(context).getInt("CounterAds"));
    }

    @Test
    public void referrerBroadcastStoresTheReferralCode() {
        // The broadcast is delivered to the app's receiver on the main looper, so idling is needed
        // before reading the stored code.
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "FRIEND42"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("FRIEND42", new StoreUserData(context).getString("referral_code"));

        // A broadcast without a referrer extra still leaves a referral_code entry; only the key's
        // presence is checked, not its value.
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new StoreUserData(context).is_exist("referral_code"));
    }
}
