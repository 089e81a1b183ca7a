/*
 * Shows one app offer passed in through the launching Intent's extras and rewards the user once
 * that app is installed. onCreate reads the extras into fields, fills the views and starts the
 * banner chain, and the install button opens the offer link when the network is up. Each onResume
 * asks the PackageManager whether appPackage is present and, guarded by coinsAsked, sends the
 * reward request through AddShow, whose reply either finishes the screen, shows an error, or logs
 * the user out. Banners fall back from Facebook to Unity to StartApp, and every banner load or
 * show bumps the CounterBanner count in StoreData.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppDetailBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Objects;

public class AppDetailActivity extends BaseActivity {
    public BaseActivity activity;
    public AppDetailBinding binding;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;
    public String appName;
    public String description;
    public String amount;
    public String icon;
    public String link;
    public String video;
    public String appPackage;
    /**
     * True from the moment a reward request is sent and left true after any server reply, so one
     * instance of this screen asks at most once unless the request fails.
     */
    public boolean coinsAsked;
    /**
     * Set by the Unity error callback and read by the StartApp failure handler to decide whether
     * Unity is tried again.
     */
    public boolean unityBannerFailed;
    /**
     * Kept so onDestroy can destroy the Facebook banner; it stays null until fbbanner runs.
     */
    public com.facebook.ads.AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_app_detail);
        customLoader = new CustomLoader(activity, true);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        // getStringExtra returns null for any extra the caller did not set; appPackage and amount
        // go straight into the install check and the reward request.
        appName = getIntent().getStringExtra("appName");
        description = getIntent().getStringExtra("description");
        amount = getIntent().getStringExtra("amount");
        icon = getIntent().getStringExtra("icon");
        link = getIntent().getStringExtra("link");
        video = getIntent().getStringExtra("video");
        appPackage = getIntent().getStringExtra("appPackage");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        binding.titleText.setText(appName);
        binding.descriptionText.setText(description);
        binding.amountText.setText(amount);
        Glide.with(activity).load(icon).into(binding.image);
        fbbanner();

        binding.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection the offer link is not opened and the no-network dialog is
                // shown instead.
                if (AndroidUtils.isNetworkAvailable(activity))getItem(link);
                else networkDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the install is noticed when the user comes back
        // from whatever the install button opened.
        boolean app_installed = appInstalledOrNot(appPackage);

        // Reward the offer once, when the advertised app has been installed; a failed request is
        // asked again on the next resume
        if (app_installed && !coinsAsked){
            coinsAsked = true;
            callAddCoinApi(appPackage,amount);
            // Fixed placeholder values overwrite whatever app_package and app_name StoreUserData
            // held before.
            storeUserData.setString("app_package","gg");
            storeUserData.setString("app_name","hhh");
        }
    }

    /**
     * Treats the app as installed when getPackageInfo finds the package name and as absent when it
     * throws NameNotFoundException; the uri parameter holds a package name, not a URI.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The package name is sent as the title field alongside the amount. On status 1 the server
     * message is toasted and the screen finishes; any other status shows the message in an error
     * dialog.
     */
    private void callAddCoinApi(String title,String amount){
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    customLoader.show();
                    HashMap<String,String> mapData = new HashMap<>();
                    mapData.put("title",title);
                    mapData.put("amount",amount);
                    AddShow addShow = new AddShow();
                    addShow.handleCall(activity, Constants.TAG_ADD_REWARDS, mapData, new ErrorListner() {
                                @Override
                                public void onLoaded(Object response) {
                                    customLoader.dismiss();
                                    InfoItem infoItem = (InfoItem) response;
                                    if (infoItem.getStatus().equals("1")) {
                                        Toast.makeText(activity, infoItem.getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        CustomLoader.showErrorDialog(activity, infoItem.getMsg());
                                    }

                                    try {
                                        // Status 2 first goes through the error-dialog branch
                                        // above and then also logs the user out: stored user data
                                        // is cleared and LoginActivity opens.
                                        if (infoItem.getStatus().equals("2")) {
                                            storeUserData.clearData(activity);
                                            startActivity(new Intent(activity, LoginActivity.class));
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailed(Object error) {
                                    customLoader.dismiss();
                                    coinsAsked = false;
                                }
                            },
                            false);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getItem(String link) {
        // Hands the offer link to whichever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * First step of the banner chain: the Facebook view is added to adContainer before it loads,
     * and a load error hands over to unityBanner.
     */
    public void fbbanner(){
        adView = new com.facebook.ads.AdView(activity, getResources().getString(R.string.fbbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        binding.adContainer.addView(adView);
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // The count is read, incremented and written back on every banner load, so a
                // stored 4 becomes 5; all three networks share this key.
                int banner_counter = storeData.getInt("CounterBanner");
                banner_counter = banner_counter + 1;
                storeData.setInt("CounterBanner", banner_counter);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        adView.loadAd();

    }

    /**
     * Third step of the chain, reached from the Unity error callback; the StartApp banner is added
     * full width to adContainer, next to the Facebook view already placed there.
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
                // Back to Unity only if it has not failed yet, so the two do not alternate forever
                if (!unityBannerFailed) unityBanner();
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
     * Unity reports through this one listener. A loaded view is detached from any previous parent
     * before being added, because a View can have only one parent and addView throws otherwise. An
     * unloaded banner is simply reloaded, and an error marks Unity as failed and moves on to
     * StartApp.
     */
    public IUnityBannerListener appdetailBannerListener = new IUnityBannerListener() {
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
     * The listener is set before loading so the callbacks reach this screen's container;
     * UnityBanners holds it statically, not per activity.
     */
    public void unityBanner(){
        UnityBanners.setBannerListener(appdetailBannerListener);
        UnityBanners.loadBanner(activity,getResources().getString(R.string.unity_banner));
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        // Clears the static Unity listener only while it is still this screen's, so one set by
        // another screen since then is left in place; clearing it stops callbacks into a destroyed
        // activity.
        if (UnityBanners.getBannerListener() == appdetailBannerListener) UnityBanners.setBannerListener(null);
        super.onDestroy();
    }

    /**
     * The retry button only closes the dialog, so the user has to press install again. The window
     * background is made transparent so only the inflated layout is drawn. Any exception while
     * building the dialog, including a null window, is printed and no dialog appears.
     */
    public void networkDialog() {
        AlertDialog dialog;
        NoNetworkDialogBinding networkDialogBinding;
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(dialogView);
                networkDialogBinding = DataBindingUtil.bind(dialogView);
                dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                networkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
