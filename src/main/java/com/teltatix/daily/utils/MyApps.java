/*
 * Application subclass whose onCreate initializes the Audience Network SDK and its helper, then
 * builds a Notifier with the Notification channel, enables it and calls show().
 */
package com.teltatix.daily.utils;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.Notifier;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class MyApps extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process start, before any activity is created.
        AudienceNetworkAds.initialize(this);
        AudienceNetworkInitializeHelper.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);
        Notifier.Builder builder = Notifier.create(this);
        builder.setChannel(Notifier.Channel.Notification);
        builder.setEnabled(true);
        builder.show();

    }
}
