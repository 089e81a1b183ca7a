/*
 * Shows the outcome of a participation request identified by the user_participate_id extra and
 * runs the same three-network banner fallback as AppDetailActivity. onCreate wires both the back
 * and close buttons to onBackPressed, then calls getParticipate and fbbanner. getParticipate posts
 * the id through AddShow, parses the reply into ElitePassClimePojo with Gson and prints its
 * message. With no network it shows a dialog whose retry button calls getParticipate again. Every
 * banner load or show from any network increments the CounterBanner count in StoreData.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.EliteParticipateBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.teltatix.daily.pojo.ElitePassClimePojo;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Objects;

public class EliteParticipateActivity extends BaseActivity {
    public BaseActivity activity;
    public EliteParticipateBinding binding;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public String participate_id;
    public LinearLayout adView;
    /**
     * Holds the Facebook banner so onDestroy can destroy it.
     */
    public AdView fbAdView;
    public StoreData storeData;
    /**
     * Set once Unity reports an error; the StartApp failure handler tries Unity again only while
     * this is false.
     */
    public boolean unityBannerFailed;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_elite_pass_participate);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);

        // Null when the launching Intent carries no such extra; the value is sent as-is as the id
        // field.
        participate_id = getIntent().getStringExtra("user_participate_id");
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The close button does the same as back, so both leave the screen.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getParticipate();
        fbbanner();
    }

    /**
     * A local AdView is built and copied into fbAdView for later cleanup; a load error hands over
     * to unityBanner.
     */
    public void fbbanner(){
        AdView adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        fbAdView = adView;
        binding.adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shared counter step: the stored value is read, raised by one and saved, so 0
                // becomes 1 after the first Facebook load.
                int banner_counter = storeData.getInt("CounterBanner");
                banner_counter = banner_counter + 1;
                storeData.setInt("CounterBanner", banner_counter);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adView.loadAd();

    }

    /**
     * Fallback after a Unity error; the StartApp banner is added full width to adContainer, the
     * container that already holds the Facebook view.
     */
    public   void getStartAppAdBanner(){
     Banner startAppAd = new Banner(this, new BannerListener() {
         @Override
         public void onReceiveAd(View view) {
             int banner_counter = storeData.getInt("CounterBanner");
             banner_counter = banner_counter + 1;
             storeData.setInt("CounterBanner", banner_counter);
         }

         @Override
         public void onFailedToReceiveAd(View view) {
             if (!unityBannerFailed) {
                 unityBanner();
             }
         }

         @Override
         public void onClick(View view) {

         }
     });

        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        binding.adContainer.addView(startAppAd , bannerParameters);

    }

    /**
     * Loaded views are detached from any old parent before being added, since addView rejects a
     * view that already has one. An unload reloads Unity, and an error records the failure and
     * switches to StartApp.
     */
    public IUnityBannerListener partyListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.adContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            int banner_counter = storeData.getInt("CounterBanner");
            banner_counter = banner_counter + 1;
            storeData.setInt("CounterBanner", banner_counter);
        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            unityBannerFailed = true;
            getStartAppAdBanner();
        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }
    };


    /**
     * partyListner is installed on the static UnityBanners API before loading so that the
     * callbacks reach this screen.
     */
    public void unityBanner(){
        UnityBanners.setBannerListener(partyListner);
        UnityBanners.loadBanner(activity,getResources().getString(R.string.unity_banner));
    }
    /**
     * The loader is shown only when a request is actually sent. The reply is turned into text with
     * toString and parsed by Gson, so it must be JSON matching ElitePassClimePojo. Its message is
     * displayed whatever the status, and status 2 then clears stored user data and sends the user
     * to LoginActivity.
     */
    public void getParticipate() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            customLoader.show();
            HashMap<String, String> mapData = new HashMap<>();
            mapData.put("id", participate_id);

            try {
                AddShow addShow = new AddShow();
                addShow.handleCall(activity, Constants.TAG_PARTICIPATE, mapData, new ErrorListner() {
                            @Override
                            public void onLoaded(Object response) {
                                customLoader.dismiss();
                                ElitePassClimePojo passClimePojo = new Gson().fromJson(response.toString(), ElitePassClimePojo.class);
                                binding.messageText.setText(passClimePojo.getMsg());
                                try {
                                    if (passClimePojo.getStatus().equals("2")) {
                                        storeUserData.clearData(activity);
                                        startActivity(new Intent(activity, LoginActivity.class));
                                        finish();
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void onFailed(Object error) {
                                // On failure only the loader closes, and messageText is left
                                // unchanged.
                                customLoader.dismiss();
                            }
                        },
                        true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            networkDialog();
        }
    }

    /**
     * A new dialog is built on each call. Retry closes it and calls getParticipate, which checks
     * the network again and may show another dialog.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding networkDialogBinding = DataBindingUtil.bind(view);
                AlertDialog dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                networkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getParticipate();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // fbAdView is null only if fbbanner never ran; destroying it releases the Facebook banner
        // before the activity is torn down.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        super.onDestroy();
    }
}
