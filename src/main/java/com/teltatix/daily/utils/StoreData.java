package com.teltatix.daily.utils;

import add.Native.com.admodule.StoreUserData;

import android.content.Context;

/**
 * The app's preference store under the name the ad counters use.
 */
public class StoreData extends StoreUserData {

    public StoreData(Context context) {
        super(context);
    }
}
