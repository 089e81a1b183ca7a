/*
 * Shows the user's coin balance and two history tabs, and puts a full-screen ad in front of three
 * buttons that open the redeem, transaction and redeem-history screens. A tap stores its key in
 * selectedItem, clears click and start2, and shows a loader. It then tries the Facebook
 * interstitial first, then Unity Ads (initializing or showing it), and otherwise opens the screen
 * straight away. Whichever callback ends the ad calls getItem, which sets click again and starts
 * the matching activity. onResume refreshes the balance from the server and loads a fresh
 * interstitial each time. The banner slot falls back from Facebook to Unity to StartApp on errors,
 * and shown ads are counted in StoreData.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityWalletBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.TotalCoinsItem;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.teltatix.daily.adapters.WalletViewPagerAdapter;
import com.teltatix.daily.fragments.RedeemHistoryFragment;
import com.teltatix.daily.fragments.TransactionHistoryFragment;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WalletActivity extends BaseActivity {

    public ActivityWalletBinding binding;
    public BaseActivity activity;
    public StoreUserData storeUserData;
    public CustomLoader customLoader;
    public InterstitialAd interstitialAd;
    public String selectedItem;
    /**
     * Tap gate: false while a tap's ad flow is running. It is set true again by getItem, by the
     * error and show-failure paths, and by onResume. It starts false, so taps are ignored until
     * the first onResume sets it.
     */
    public Boolean click = false;
    public Boolean start = false;
    public List<Object> transactionCoinHistoryList = new ArrayList<>();
    public List<Object> redeemcoinHistoryList = new ArrayList<>();
    public StoreData storeData;
    /**
     * Tells whether the current tap's screen has already been opened. Each tap resets it to false,
     * and every path that calls getItem sets it true first. The interstitial dismiss callback uses
     * it to open the screen only once.
     */
    public Boolean start2 = false;
    /**
     * Set only when a tap has to initialize Unity. onUnityAdsReady then shows the ad for that
     * pending tap and clears the flag, so later ready events do nothing.
     */
    public Boolean unity = false;
    /**
     * Becomes true after the first Unity banner error and is never cleared. It stops a StartApp
     * failure from calling Unity again.
     */
    public boolean unityBannerFailed;
    public com.facebook.ads.AdView adView;
    // Unity full-screen ad listener used before opening a wallet item
    public IUnityAdsListener walletpassListner = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
            // The body dismisses the loader and may start an activity, so it is posted to the UI
            // thread instead of running on the thread that called it.
            Utilities.runOnUiThread(() -> {

                if (unity){
                    unity =false;
                    // If Unity reports ready but has no ad to show, the tap is not left waiting:
                    // the loader goes away and the screen opens without an ad.
                    if (UnityAds.isReady())
                        UnityAds.show(activity);
                    else {
                        if (customLoader != null) {
                            customLoader.dismiss();
                        }

                        click = true;

                        start2 = true;
                        // selectedItem holds the button key from the last accepted tap; it is always
                        // set before any ad is shown.
                        getItem(selectedItem);
                    }

                }

            });

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);

            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }

            }

            // Each started Unity ad adds one to the stored "CounterAds" value, the same counter
            // the Facebook interstitial increments.
            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + result);


            try {
                // The listener is detached after each finish so that a later Unity ad does not
                // call getItem here. Taps attach it again before showing.
                UnityAds.removeListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The screen opens whatever the finish state (completed, skipped or error), so the
                // user always gets through once the ad ends.
                click = true;
                start2 = true;
                getItem(selectedItem);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);


            try {
                UnityAds.removeListener(walletpassListner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }
            // On an ad error only click is restored and no screen opens, so the user has to tap
            // again.
            click = true;

        }

        @Override
        public void onUnityAdsClick(String placementId) {
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState,
                UnityAds.PlacementState newState) {
        }

    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners and SDK calls use this field, and it is set before any ad is requested.
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_wallet);

        storeUserData = new StoreUserData(this);
        customLoader = new CustomLoader(this,false);
        storeData = new StoreData(activity);
        setupViewPager();
        binding.vpTabDetail.setupWithViewPager(binding.vpTabMainHome);
        // This runs after setupViewPager's limit of 0 and overrides it. With two tabs the limit
        // becomes 2, so both fragments stay alive.
        binding.vpTabMainHome.setOffscreenPageLimit(binding.vpTabDetail.getTabCount());
        binding.listBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The banner chain starts once per creation, while the interstitial is rebuilt on every
        // resume.
        fbbanner();

        binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps while click is false are ignored, so a double tap cannot show two ads or
                // open two screens.
                if (click) {
                    selectedItem = "redeem";
                    start = false;
                    click = false;
                    start2 = false;
                    customLoader.show();


                    // interstitialAd is created in onResume, which runs before the user can tap,
                    // so it is set here. If its ad has not loaded yet, the Unity branches below
                    // are used.
                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {
                            // If showing throws, only the loader and click are reset and no screen
                            // opens.
                            customLoader.dismiss();
                            click = true;
                            e.printStackTrace();
                        }

                    } else if (!UnityAds.isInitialized()) {
                        unity = true;
                        UnityAds.initialize(activity, getResources().getString(R.string.game_id), walletpassListner, false);
                    } else if (UnityAds.isReady()) {
                        UnityAds.addListener(walletpassListner);
                        UnityAds.show(activity);
                    } else {


                        if (customLoader != null) {
                            customLoader.dismiss();
                        }


                        // click was cleared at the top of this handler, so this test holds and the
                        // screen opens at once without an ad.
                        if (!click) {
                            click = true;

                            start2 = true;
                            getItem(selectedItem);
                        } else {
                            click = true;
                        }

                    }
                }

            }
        });
        // Same ad-then-open flow as the redeem button, with the key "transaction".
        binding.btnTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {
                    start = false;
                    click = false;
                    start2 = false;
                    customLoader.show();
                    selectedItem = "transaction";

                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {
                            customLoader.dismiss();
                            click = true;
                            e.printStackTrace();
                        }

                    } else if (!UnityAds.isInitialized()) {
                        unity = true;
                        UnityAds.initialize(activity, getResources().getString(R.string.game_id), walletpassListner, false);
                    } else if (UnityAds.isReady()) {
                        UnityAds.addListener(walletpassListner);
                        UnityAds.show(activity);
                    } else {


                        if (customLoader != null) {
                            customLoader.dismiss();
                        }


                        if (!click) {
                            click = true;

                            start2 = true;
                            getItem(selectedItem);
                        } else {
                            click = true;
                        }

                    }
                }
            }
        });
        // Same flow again, with the key "redeemHistory".
        binding.btnRedHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click) {
                    start = false;
                    click = false;
                    start2 = false;
                    customLoader.show();
                    selectedItem = "redeemHistory";
                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {
                            customLoader.dismiss();
                            click = true;
                            e.printStackTrace();
                        }

                    } else if (!UnityAds.isInitialized()) {
                        unity = true;
                        UnityAds.initialize(activity, getResources().getString(R.string.game_id), walletpassListner, false);
                    } else if (UnityAds.isReady()) {
                        UnityAds.addListener(walletpassListner);
                        UnityAds.show(activity);
                    } else {


                        if (customLoader != null) {
                            customLoader.dismiss();
                        }


                        if (!click) {
                            click = true;

                            start2 = true;
                            getItem(selectedItem);
                        } else {
                            click = true;
                        }

                    }
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // The Unity banner listener is held by the SDK, not by this activity. It is cleared only
        // if it is still this activity's listener, so no callback reaches a destroyed screen and
        // another screen's listener is left alone.
        if (UnityBanners.getBannerListener() == walletbannerListner) {
            UnityBanners.setBannerListener(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old interstitial is destroyed unless a tap still waits on it (click false): its
        // dismiss callback may come after this resume.
        if (interstitialAd != null && click) {
            interstitialAd.destroy();
        }
        // click is set only after the check above, so that check still sees the value left by the
        // last tap.
        click = true;
        // The balance is reloaded on every resume, so coming back from redeeming shows the updated
        // amount.
        callBalanceApi();
        fbFullScreen();
        if (!UnityAds.isInitialized()) {
            // Initializing here without a listener means a later tap usually finds Unity
            // initialized and can take the isReady branch.
            UnityAds.initialize(activity, getResources().getString(R.string.game_id), null, false);
        }
    }

    private void callBalanceApi() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            HashMap<String, String> hashMap = new HashMap<>();
            try {
                // This requests the total coins with an empty parameter map. On success the result
                // is cast to TotalCoinsItem, stored under "user_balance" and shown on screen.
                new AddShow().handleCall(activity, Constants.TAG_TOTAL_COINS, hashMap, new ErrorListner() {
                    @Override
                    public void onFailed(Object msg) {
                        msg.toString();
                    }

                    @Override
                    public void onLoaded(Object data) {
                        data.toString();
                        TotalCoinsItem responseBody = (TotalCoinsItem) data;
                        storeUserData.setString("user_balance", String.valueOf(responseBody.getData()));
                        binding.txtUserBalanceCoins.setText(String.valueOf(responseBody.getData()));
                        try {
                            // Status "2" clears the stored user data, opens the login screen and
                            // finishes this one. A null status throws inside the try and is only
                            // logged, so the user stays on this screen.
                            if (responseBody.getStatus().equals("2")) {
                                storeUserData.clearData(WalletActivity.this);
                                startActivity(new Intent(activity, LoginActivity.class));
                                finish();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            networkDialog();
        }

    }

    private void fbFullScreen() {

        // The field is replaced on each call. The previous instance is destroyed only through
        // onResume's check, so a tap still waiting keeps its listener.
        interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Each displayed interstitial adds one to "CounterAds".
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                if (customLoader != null) {
                    customLoader.dismiss();
                }
                // start2 is still false only when this dismissal ends an ad shown by a tap, so the
                // item opens once per tap (onResume may already have set click again).
                if (!start2) {
                    click = true;

                    start2 = true;
                    getItem(selectedItem);
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Load failures arrive here too, not only show failures, so click ends up true
                // even when no tap is waiting. isAdLoaded then stays false, and taps go to Unity.
                customLoader.dismiss();


                // Ad error callback
                click = true;

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        // Loading is asynchronous. Until it finishes, isAdLoaded returns false and taps use the
        // Unity path.
        interstitialAd.loadAd();
    }

    /**
     * click is restored before the new screen starts, so the buttons work again when the user
     * comes back. A key that matches none of the three starts nothing.
     */
    private void getItem(String check) {
        try {
            click = true;
            // Each button's key opens its screen: "redeem", "transaction" or "redeemHistory".
            if (check.equals("redeem")) {
                startActivity(new Intent(WalletActivity.this, RedeemOptionActivity.class));
            } else if (check.equals("transaction")) {
                startActivity(new Intent(WalletActivity.this, TransactionHistoryActivity.class));
            } else if (check.equals("redeemHistory")) {
                startActivity(new Intent(WalletActivity.this, RedeemHistoryActivity.class));
            }


        } catch (ActivityNotFoundException e) {

            String details = "getItem: " + e.getMessage();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setunityAd() {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), walletpassListner, false);

        } else if (UnityAds.isReady() && !start2) {
            start2 = true;
            UnityAds.addListener(walletpassListner);

        }


    }

    private void setupViewPager() {
        // Two tabs in this order: transaction history first, redeem history second. Their titles
        // are these literals.
        WalletViewPagerAdapter adapter = new WalletViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new TransactionHistoryFragment(), "Transaction History");
        adapter.addFrag(new RedeemHistoryFragment(), "Redeem History");

        binding.vpTabMainHome.setAdapter(adapter);
        binding.vpTabMainHome.setOffscreenPageLimit(0);


    }

    public void fbbanner() {

        // A 50-height Facebook banner is added to llBanner before it loads, so the view is already
        // in place when content arrives.
        adView = new com.facebook.ads.AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        binding.llBanner.addView(adView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            // Any Facebook banner error hands the slot to Unity. Facebook is not retried, and the
            // failed view stays in llBanner.
            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback

                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        adView.setAdListener(adListener);
        adView.loadAd();

    }

    /**
     * StartApp is the last banner in the chain. It is added to llBanner at full width and wraps
     * its content height. Each ad it receives adds one to "CounterBanner".
     */
    public void getStartAppAdBanner() {
        // Create the Banner
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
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

        // Define the layout parameters
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Add the banner to the layout
        binding.llBanner.addView(startAppBanner, bannerParameters);
    }

    /**
     * The listener is registered before the load so that the loaded view reaches
     * onUnityBannerLoaded. This is called after a Facebook error, after a Unity unload, and after
     * a StartApp failure while Unity has not yet failed.
     */
    public void unityBanner() {

        UnityBanners.setBannerListener(walletbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener walletbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // A view can have only one parent, so a banner view the SDK hands back still attached
            // elsewhere must be detached. Otherwise addView would throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // Add the new UnityBannerView as a child to the view hierarchy
            binding.llBanner.addView(view);

        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // An unload triggers a new load, which keeps the slot filled for as long as loads
            // succeed.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String placementId) {

            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);

        }

        @Override
        public void onUnityBannerClick(String placementId) {
        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

        @Override
        public void onUnityBannerError(String message) {
            // The flag is set before switching to StartApp, so a StartApp failure will not send
            // the slot back to Unity.
            unityBannerFailed = true;
            getStartAppAdBanner();

        }
    };

    /**
     * Shown when callBalanceApi finds no network. Retry closes it and calls callBalanceApi again,
     * which builds a new dialog if the device is still offline.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                final View dialogLayout = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(dialogLayout);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(dialogLayout);
                final AlertDialog alertDialog = builder.create();
                // A transparent window lets only the inflated layout's own background show. If
                // there is no window, requireNonNull throws, and the catch below only logs it, so
                // no dialog appears.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(view -> {
                    alertDialog.dismiss();
                    callBalanceApi();
                });

                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
