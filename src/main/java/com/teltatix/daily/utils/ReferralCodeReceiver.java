/*
 * Keeps the last referrer extra from a broadcast in a static field and saves it under
 * referral_code in StoreUserData.
 */
package com.teltatix.daily.utils;

import add.Native.com.admodule.StoreUserData;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferralCodeReceiver extends BroadcastReceiver   {

    public static String referrer;


    @Override
    public void onReceive(Context context, Intent intent) {
        referrer = intent.getStringExtra("referrer");
        StoreUserData userData = new StoreUserData(context);

        // A broadcast without the extra sets the static field to null but leaves any saved code
        // unchanged.
        if (referrer != null) {
            userData.setString("referral_code",referrer);
        }
    }
}
