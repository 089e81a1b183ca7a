/*
 * Loads the redeem options from one server call into a RecyclerView and runs a banner ad chain in
 * the same screen. onCreate binds the adapter to redeemcompletelist, which each server reply later
 * refills in place, then starts the list load and the Facebook banner. When there is no network, a
 * dialog's retry button calls the list load again. A reply with status "2" clears the stored user
 * data and opens LoginActivity. The banner providers share the unityBannerFailed flag and a stored
 * CounterBanner count that each loaded or shown banner raises by one.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityRedeemOptionBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.ReddemAdapter;
import com.teltatix.daily.pojo.RedeemListPojo;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Shows the redeem options from one server call, with a banner chain that falls from Facebook to
 * Unity, then StartApp, then back to Unity only if Unity has not failed.
 */
public class RedeemOptionActivity extends BaseActivity {

    public ActivityRedeemOptionBinding binding;

    public BaseActivity activity;
    public ReddemAdapter adapter;
    public NativeAd nativeAd;
    public String redeemList[] = {"35", "75", "220"};
    /**
     * The adapter is built with this same list object, so it must be cleared and refilled in
     * place. Assigning a new list to the field would not reach the adapter.
     */
    public ArrayList<RedeemListPojo.Data> redeemcompletelist = new ArrayList<>();
    public ArrayList<RedeemListPojo.Data> redeemlistData = new ArrayList<>();
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;
    /**
     * Set only by the Unity error callback and never cleared in this screen. Once it is true, a
     * StartApp failure no longer calls unityBanner.
     */
    public boolean unityBannerFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_option);

        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(this);
        storeData = new StoreData(activity);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new ReddemAdapter(RedeemOptionActivity.this, redeemcompletelist);
        binding.recyclerView.setAdapter(adapter);
        getRedeemList();
        fbbanner();
    }

    private void getRedeemList() {
        // When offline, no request is made and no loader is shown. The retry button in the dialog
        // calls this method again.
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                customLoader.show();
                // runOnUiThread runs the Runnable at once when called on the UI thread, as it is
                // from onCreate, and otherwise posts it to that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The redeem list request sends no parameters.
                        HashMap<String, String> params = new HashMap<String, String>();
                        new AddShow().handleCall(activity, Constants.TAG_REDEEM_LIST, params, new ErrorListner() {
                            public void onLoaded(Object obj) {
                                DebugLog.newBuilder(" onLoaded : ").append(obj.toString()).toString();
                                // The loader is dismissed before parsing, so it is already gone if
                                // parsing throws.
                                customLoader.dismiss();
                                // Clearing first makes a repeated load replace the rows instead of
                                // adding more after them.
                                redeemcompletelist.clear();
                                // The reply is parsed from its string form, so obj must print as
                                // JSON that matches RedeemListPojo.
                                RedeemListPojo pojo = new Gson().fromJson(obj.toString(), RedeemListPojo.class);
                                redeemcompletelist.addAll(Arrays.asList(pojo.getData()));
                                adapter.notifyDataSetChanged();
                                try {
                                    // The status is checked only after the rows are shown. A null
                                    // status throws here, and the catch below only prints the
                                    // exception.
                                    if (pojo.getStatus().equals("2")) {
                                        storeUserData.clearData(activity);
                                        startActivity(new Intent(activity, LoginActivity.class));
                                        // finish removes this screen, so Back from the login
                                        // screen does not return to it.
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailed(Object obj) {
                                customLoader.dismiss();
                                // The failure object's text is shown to the user as a long toast.
                                Toast.makeText(activity, obj.toString(), Toast.LENGTH_LONG).show();
                            }
                        }, false);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            networkDialog();
        }
    }
    public void fbbanner() {

        // Instantiate an AdView object.
        AdView adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);

        // The AdView goes into the container before it loads, so it stays there even if the load
        // fails. In that case another provider's banner is added next to it.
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


    /**
     * Last step of the chain. A StartApp failure goes back to Unity only while Unity has not
     * failed, so the providers stop once both have failed.
     */
    public void getStartAppAdBanner() {

        Banner startAppBanner = new Banner(this, new com.startapp.android.publish.ads.banner.BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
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
        // The StartApp banner fills the container's width and takes its own height.
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.adContainer.addView(startAppBanner, bannerParameters);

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
                // layout draw its own shape instead of the default frame.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry dismisses this dialog first. If the device is still offline,
                        // getRedeemList builds a new dialog.
                        dialog.dismiss();
                        getRedeemList();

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
    public IUnityBannerListener roaabannerListner = new IUnityBannerListener() {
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
        UnityBanners.setBannerListener(roaabannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }
}
