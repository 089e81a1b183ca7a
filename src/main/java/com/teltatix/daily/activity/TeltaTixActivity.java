/*
 * Shows the current lifafa draw and a history list fetched from the server, and puts a full-screen
 * ad in front of the claim button before opening the claim screen. onCreate loads the data through
 * AddShow and starts a Facebook banner, while onResume reopens the claim gate and loads a fresh
 * Facebook interstitial each time. A claim tap tries the Facebook interstitial first, then Unity
 * Ads, and whichever callback ends the ad calls getItem to navigate. The click, start2 and unity
 * flags are shared between the click handler and the ad callbacks and decide which path navigates.
 * Banner failures chain from Facebook to Unity to StartApp, and native banner ads are spliced into
 * the history list every few rows.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ListScreenBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.LiffafaHistoryAdapter;
import com.teltatix.daily.pojo.LifafaPojo;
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
import java.util.Objects;

/**
 * Acts as the click listener for its own claim and back buttons, and keeps all state in public
 * fields shared with the anonymous ad listeners below.
 */
public class TeltaTixActivity extends BaseActivity implements View.OnClickListener {

    /**
     * click gates claim taps: onClick proceeds only when it is true and clears it at once, and
     * each ad end, error or navigation path sets it back so a second tap cannot start a second ad
     * while one is pending.
     */
    public Boolean click = false, start = false;

    public BaseActivity activity;
    public ListScreenBinding binding;


    /**
     * Holds history items from the server mixed with NativeBannerAd objects inserted by
     * loadNativeBanner, hence Object as the element type; the adapter reads this same list.
     */
    public ArrayList<Object> lifafa_history_list = new ArrayList<>();
    public LiffafaHistoryAdapter adapter;

    /**
     * index is the next list position for a native ad and offset the number of history rows
     * between ads; after each insert index advances by offset + 1 to step over the ad itself.
     */
    public int index = 3, offset = 3;

    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;

    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;
    public boolean unityBannerFailed;

    /**
     * Action key passed to getItem; onClick sets it to claim_lifafa_now before any ad, so every
     * callback that navigates afterwards opens the claim screen.
     */
    public String lucky_lifafa_data;
    /**
     * Id of the current draw, taken from the server response in getLifafaData and sent with the
     * claim screen intent.
     */
    public String lifafa_ID;
    public String TAG = "Lifafa_Activity";
    /**
     * start2 is false between a claim tap and its navigation and true otherwise; unity asks
     * onUnityAdsReady to show an ad when Unity was initialized by a claim tap.
     */
    public Boolean start2 = false, unity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lucky_lifafa);


        // The loader and both stores must exist before getLifafaData runs, since it shows the
        // loader at once.
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);

        getLifafaData();

        binding.claimButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        // The banner is requested whatever the network state; its error callback starts the Unity
        // banner fallback.
        fbbanner();

    }


    /**
     * Builds a new interstitial and starts loading it; onClick shows it later only if isAdLoaded.
     * Because onResume calls this, each return to the screen builds a fresh ad and listener.
     */
    private void fbFullScreen() {

        interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                {
                    // Counts shown full-screen ads under CounterAds in StoreData; the Unity start
                    // callback adds to the same counter.
                    storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
                }
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                if (customLoader != null) {
                    customLoader.dismiss();
                }
                // Only a dismissal that follows a claim tap opens the claim screen. onClick sets
                // start2 to false before it shows the ad, and the navigation sets it back to true;
                // click cannot tell, as onResume sets it again before this callback may come.
                if (start2) {
                    click = true;

                } else {
                    click = true;
                    start2 = true;

                    getItem(lucky_lifafa_data);
                }


            }

            @Override
            public void onError(Ad ad, AdError adError) {
                customLoader.dismiss();

                // A failed load or show only reopens the claim gate and does not navigate, so the
                // user must tap claim again and go through onClick once more.
                click = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        interstitialAd.loadAd();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the claim gate on every return, including coming back from the claim screen or
        // from an ad.
        click = true;
        fbFullScreen();

        // Unity is initialized here without a listener, so a later claim tap finds it initialized
        // and takes the addListener-and-show branch in onClick.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }

    }

    /**
     * Listener for Unity full-screen ads: it is passed to initialize from onClick or added just
     * before show, and both finish and error remove it again.
     */
    public IUnityAdsListener lllistner = new IUnityAdsExtendedListener() {
        @Override
            public void onUnityAdsReady(String placementId) {
        DeviceLog.debug("onUnityAdsReady: " + placementId);
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only a pending claim tap acts on the ready event; unity is cleared first, so
                // later ready events do nothing.
                if (unity) {
                    unity = false;


                    if (UnityAds.isReady()) {
                        UnityAds.show(activity);
                    } else {
                        if (customLoader != null) {
                            customLoader.dismiss();
                        }
                        click = true;
                        start2 = true;

                        getItem(lucky_lifafa_data);
                    }
                }
            }
        });

    }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);

            if (activity != null && customLoader != null) {
                customLoader.dismiss();
            }

            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {

            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + result);

            // Removing the listener and navigating are in separate try blocks, so a failure to
            // remove still lets the claim screen open.
            try {
                UnityAds.removeListener(lllistner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {


                // Navigation happens for any FinishState, so skipped and completed ads both lead
                // to the claim screen.
                click = true;
                start2 = true;

                getItem(lucky_lifafa_data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);

            try {
                UnityAds.removeListener(lllistner);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (activity != null && customLoader != null) {
                customLoader.dismiss();
            }
            // An error ends the attempt without navigating; only the gate is reopened.
            click = true;

        }

        @Override
        public void onUnityAdsClick(String placementId) {
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {
        }

    };


    private void setunityAd() {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), lllistner, false);
        } else {
            if (UnityAds.isReady()) {
                UnityAds.addListener(lllistner);
            }
        }
    }


    /**
     * Adds a Facebook banner to the container and loads it; on error the chain moves to the Unity
     * banner.
     */
    public void fbbanner() {

        AdView adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);


        binding.container.addView(adView);

        adView.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // CounterBanner counts banners received from any of the three networks.
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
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
     * Loads one native banner ad at a time; each successful load inserts it into the history list
     * and starts the next load. Ads therefore appear every offset rows until index passes the end
     * of the list, and a load error ends the chain.
     */
    private void loadNativeBanner() {

        try {
            if (activity != null) {

                nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));

                nativeBannerAd.setAdListener(new NativeAdListener() {

                    /**
                     * Native ad click callback
                     * @param ad Native instance that was clicked
                     */
                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // nativeBannerAd is replaced on every load, so a callback from an older
                        // instance is ignored here.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Insert the ad into the history list, then load the next one further down
                        if (index <= lifafa_history_list.size()) {
                            // Example with 10 history rows: ads go in at 3 (size 11), then 7 (size
                            // 12), then 11 (size 13). index then becomes 15, past size 13, so the
                            // next loaded ad is not inserted and no further load starts.
                            lifafa_history_list.add(index, ad);
                            adapter.notifyItemInserted(index);
                            index += offset + 1;
                            // The next load is posted through a Handler rather than called inline,
                            // so it starts after this callback returns.
                            new Handler().postDelayed(new Runnable() {
                                                          @Override
                                                          public void run() {
                                                              loadNativeBanner();
                                                          }
                                                      }
                                    , 0);
                        }

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }
                });

                nativeBannerAd.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        // The interstitial is destroyed before super.onDestroy runs.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {

        // Only the claim and back button ids are handled; any other id falls through the switch.
        switch (view.getId()) {
            case R.id.claimlifafaNow:

                // Taps while click is false are dropped, which covers the time between a tap and
                // the end of its ad or navigation.
                if (click) {

                    // The flags are reset before an ad is chosen: start2 false marks a claim as
                    // pending so onInterstitialDismissed navigates, and click false blocks repeat
                    // taps.
                    lucky_lifafa_data = "claim_lifafa_now";
                    start = false;
                    click = false;
                    start2 = false;

                    customLoader.show();


                    // Fallback order is a loaded Facebook interstitial, then initializing Unity
                    // and waiting for onUnityAdsReady, then an immediate Unity show if it is
                    // ready, else straight to the claim screen.
                    if (interstitialAd.isAdLoaded()) {
                        try {
                            interstitialAd.show();
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    } else if (!UnityAds.isInitialized()) {
                        // unity tells the ready callback that this initialization came from a tap
                        // and should end in a show.
                        unity = true;
                        UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), lllistner, false);
                    } else {

                        if (UnityAds.isReady()) {
                            UnityAds.addListener(lllistner);
                            UnityAds.show(activity);
                        } else {
                            if (customLoader != null) {
                                customLoader.dismiss();
                            }
                            // click was cleared just above, so this check is false here and the
                            // else branch opens the claim screen.
                            if (click) {
                                click = true;

                            } else {
                                click = true;
                                start2 = true;

                                getItem(lucky_lifafa_data);
                            }
                        }
                    }


                }


                break;
            case R.id.iv_back:
                onBackPressed();
                break;


        }


    }

    /**
     * Navigation step shared by onClick and the ad callbacks. It reopens the click gate first, and
     * only the claim_lifafa_now key opens LifafaClimeActivity with the current draw id as the
     * lifafa_id extra; any other key only reopens the gate.
     */
    public void getItem(String item) {

        try {
            click = true;

            if (item.equals("claim_lifafa_now")) {
                Intent intent = new Intent(activity, LifafaClimeActivity.class).putExtra("lifafa_id", lifafa_ID);
                startActivity(intent);
            }

        } catch (ActivityNotFoundException anfe) {
            DebugLog.newBuilder("getItem: ").append(anfe.getMessage()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Fetches the draw data when the device has a network and shows the retry dialog otherwise;
     * the retry button calls back into this method, so the dialog reappears while the device is
     * still offline.
     */
    public void getLifafaData() {

        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {

                // The loader shown here is dismissed by both onFailed and onLoaded.
                customLoader.show();
                runOnUiThread(() -> {

                    // handleCall gets Constants.TAG_GET_LIFFAFA and an empty parameter map; the
                    // response object becomes JSON text through toString and is parsed with Gson.
                    new AddShow().handleCall(activity, Constants.TAG_GET_LIFFAFA, new HashMap<>(), new ErrorListner() {
                        @Override
                        public void onFailed(Object err) {
                            customLoader.dismiss();
                        }

                        @Override
                        public void onLoaded(Object data) {
                            customLoader.dismiss();

                            LifafaPojo lifafaPojo;

                            // The shared list is cleared before refilling, so it is rebuilt from
                            // the response instead of growing; the adapter is then recreated over
                            // the same list object.
                            lifafa_history_list.clear();
                            String json = data.toString();
                            json.toString();
                            lifafaPojo = new Gson().fromJson(json, LifafaPojo.class);
                            ArrayList<Object> list = new ArrayList<>();
                            list.clear();
                            for (int i = 0; i < lifafaPojo.getData().getHistory().size(); i++) {
                                list.add(lifafaPojo.getData().getHistory().get(i));
                            }

                            lifafa_history_list.addAll(list);
                            binding.list.setLayoutManager(new LinearLayoutManager(activity));

                            adapter = new LiffafaHistoryAdapter(activity, lifafa_history_list);
                            binding.list.setAdapter(adapter);
                            DividerItemDecoration divider = new DividerItemDecoration(binding.list.getContext(), new LinearLayoutManager(activity).getOrientation());
                            binding.list.addItemDecoration(divider);
                            adapter.notifyDataSetChanged();
                            // Native ads start only after the adapter exists, because onAdLoaded
                            // notifies the adapter of each insert.
                            loadNativeBanner();


                            lifafaPojo.getData().getCurrent().getId();
                            binding.date.setText(lifafaPojo.getData().getCurrent().getId());
                            // Storing the id here is what lets getItem send it to the claim
                            // screen.
                            lifafa_ID =lifafaPojo.getData().getCurrent().getId();
                            binding.subtitle.setText(lifafaPojo.getData().getCurrent().getPrize());
                            binding.note.setText(" / " + lifafaPojo.getData().getCurrent().getWinner());
                            try {
                                // A status of 2 clears the saved user data and replaces this
                                // screen with the login screen, after the views above are already
                                // filled. The check sits inside a try, so a null status is only
                                // logged.
                                if (lifafaPojo.getStatus().equals("2")) {
                                    storeUserData.clearData(TeltaTixActivity.this);
                                    startActivity(new Intent(TeltaTixActivity.this, LoginActivity.class));
                                    finish();


                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, true);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            networkDialog();
        }
    }


    /**
     * Last step of the banner chain, reached from onUnityBannerError: adds a full-width StartApp
     * banner to the container.
     */
    public void getStartAppAdBanner() {


        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // A StartApp failure goes back to the Unity banner only while Unity has not
                // failed, so the chain ends once both have failed.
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

        binding.container.addView(startAppBanner, bannerParameters);

    }

    /**
     * Listener for the Unity banner set in unityBanner. A loaded view is detached from any earlier
     * parent before it is added, since a view can have only one parent.
     */
    public IUnityBannerListener lffaPpassbannerListner = new IUnityBannerListener() {

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {

            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            binding.container.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // When Unity unloads its banner, a new one is requested at once.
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
            // The flag is set before StartApp is tried, so a StartApp failure after this point
            // does not return to Unity.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };

    /**
     * Sets the listener before loading so the load callbacks reach lffaPpassbannerListner. It is
     * called on a Facebook banner error, on a Unity unload, and on a StartApp failure while Unity
     * has not failed.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(lffaPpassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    /**
     * Builds the offline dialog from its own layout, bound through DataBindingUtil.
     */
    public void networkDialog() {
        try {
            if (activity == null) return;

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
            builder.setView(view);

            NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);

            AlertDialog dialog = builder.create();
            // A transparent window background means only the inflated layout's own background
            // shows.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Retry dismisses this dialog before calling getLifafaData, which opens a new one if
            // the network is still down.
            dialogBinding.retryButton.setOnClickListener(v -> {
                dialog.dismiss();
                getLifafaData();

            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
