/*
 * Loads the coin history into a RecyclerView, then inserts Facebook native banner ads into that
 * list one at a time, and runs a banner chain in the ad container. onCreate calls
 * Constant.closeIfVPN, binds the adapter to transactionCoinHistoryList, and starts the Facebook
 * banner and the history call. A reply with status "1" replaces the rows and starts the native ad
 * chain. A reply with status "2" clears the stored user data and opens LoginActivity. The index
 * and offset fields decide where each native ad lands. unityBannerFailed and the stored
 * CounterBanner count are shared by the banner providers.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityTransactionHistoryBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.adapters.TransactionHistoryAdapter;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Shows the coin history with native ads mixed into the same list, plus a banner chain that falls
 * from Facebook to Unity, then StartApp, then back to Unity only if Unity has not failed.
 */
public class TransactionHistoryActivity extends BaseActivity {

    public ActivityTransactionHistoryBinding binding;
    public Activity activity;
    public TransactionHistoryAdapter adapter;
    /**
     * This list holds history items and native ad objects side by side. The adapter receives this
     * same list object, so it is only changed in place.
     */
    public List<Object> transactionCoinHistoryList = new ArrayList<>();
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;
    /**
     * Set only by the Unity error callback and never cleared in this screen. Once it is true,
     * StartApp failures stop calling Unity.
     */
    public boolean unityBannerFailed;
    /**
     * Holds only the most recent request, so callbacks from older ads can be told apart by
     * comparing against it.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Position for the next native ad. It starts at 3 and steps by offset + 1 = 4, so ads land at
     * 3, 7, 11 and so on, with three history rows between them.
     */
    public int index = 3;
    public int offset = 3;
    public String TAG = "transactionHistory";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_transaction_history);
        // The VPN check runs before storage, the list or any ads are set up.
        Constant.closeIfVPN(activity);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        customLoader = new CustomLoader(activity, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new TransactionHistoryAdapter(activity, transactionCoinHistoryList);
        binding.recyclerView.setAdapter(adapter);
        fbbanner();
        getTransactionHistory();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadNativeBanner() {
        try {
            if (activity != null) {
                // Each call creates a new ad and overwrites the field, so only the newest request
                // passes the check in onAdLoaded.
                nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));
                nativeBannerAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    // A failed native ad ends the chain, because only onAdLoaded requests the next
                    // one.
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        // The field is replaced on every request, so a callback from an older ad
                        // is ignored here.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }

                        // Insert the ad into the list and request the next one
                        if (index <= transactionCoinHistoryList.size()) {
                            transactionCoinHistoryList.add(index, ad);
                            adapter.notifyItemInserted(index);
                            index = index + offset + 1;
                            // Posting with zero delay starts the next request after this callback
                            // returns, not from inside it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadNativeBanner();
                                }
                            }, 0);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                    }
                });

                // Request an ad
                nativeBannerAd.loadAd();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fbbanner() {

        // Instantiate an AdView object.
        AdView adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        binding.adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Facebook error moves on to Unity. The Facebook banner itself is not
                // requested again.
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // CounterBanner is read and written back one higher for each loaded banner. The
                // StartApp and Unity callbacks raise the same key.
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Request an ad
        adView.loadAd();
    }


    public void getStartAppAdBanner() {

        Banner startAppBanner = new Banner(this, new com.startapp.android.publish.ads.banner.BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // This flag is the only guard between a StartApp failure and another Unity load,
                // and nothing in this screen resets it.
                if (!unityBannerFailed) {
                    unityBanner();
                }

            }


            @Override
            public void onClick(View view) {

            }
        });
        // The StartApp banner fills the container's width and takes its own height. It is added
        // next to any banner already in the container.
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.adContainer.addView(startAppBanner, bannerParameters);

    }


    public void getTransactionHistory() {
        // When offline, no request is made and no loader is shown. The retry button in the dialog
        // calls this method again.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            customLoader.show();
            // runOnUiThread runs the Runnable at once when called on the UI thread, and otherwise
            // posts it to that thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, String> params = new HashMap<String, String>();
                    new AddShow().handleCall(activity, Constants.TAG_COIN_HISTORY, params, new ErrorListner() {
                        public void onLoaded(Object obj) {
                            customLoader.dismiss();
                            // The reply object is cast directly to CoinHistoryItem, so any other
                            // type throws ClassCastException here.
                            CoinHistoryItem pojo = (CoinHistoryItem) obj;
                            // Only status "1" replaces the rows and starts native ads. Any other
                            // status keeps the current rows.
                            if (pojo.getStatus().equals("1")) {
                                transactionCoinHistoryList.clear();
                                transactionCoinHistoryList.addAll(pojo.getData());
                                adapter.notifyDataSetChanged();
                                // Ads are requested only after the rows exist, because an ad is
                                // inserted only while index is at most the list size.
                                loadNativeBanner();
                            }
                            try {
                                // getStatus() was already used above without throwing, so this
                                // catch covers only the clearing and navigation steps.
                                if (pojo.getStatus().equals("2")) {
                                    storeUserData.clearData(activity);
                                    startActivity(new Intent(activity, LoginActivity.class));
                                    activity.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(Object obj) {
                            // A failure only removes the loader and shows no message.
                            customLoader.dismiss();
                        }
                    }, true);
                }
            });

        } else {
            networkDialog();
        }
    }

    public void networkDialog() {
        try {

            if (activity != null) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);
                final android.app.AlertDialog dialog = builder.create();
                // If the window is null, requireNonNull throws, the catch below prints the
                // exception, and the dialog is not shown. The transparent background lets the
                // layout draw its own shape.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry dismisses this dialog first. If the device is still offline,
                        // getTransactionHistory builds a new dialog.
                        dialog.dismiss();
                        getTransactionHistory();

                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This one listener is set on UnityBanners before each Unity load, so every Unity banner event
     * for this screen arrives here.
     */
    public IUnityBannerListener thaaabannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A View can have only one parent, so the banner is detached from any earlier
            // container first. Without this, addView would throw IllegalStateException.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.adContainer.addView(view);

        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // When the banner is unloaded, a fresh Unity load starts with the same listener.
            unityBanner();

        }

        @Override
        public void onUnityBannerShow(String s) {
            // Each time a Unity banner is shown, the shared CounterBanner count goes up by one.
            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }

        // A Unity error moves on to StartApp, whose failure then does not come back to Unity.
        @Override
        public void onUnityBannerError(String s) {
            // The flag is set before StartApp starts, so it is already true whenever the StartApp
            // failure callback reads it.
            unityBannerFailed = true;
            getStartAppAdBanner();

        }
    };

    public void unityBanner() {
        // setBannerListener is a static call, so it is set again before each load to direct
        // Unity's callbacks to this activity's listener.
        UnityBanners.setBannerListener(thaaabannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }
}
