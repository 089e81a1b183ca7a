/*
 * Shows a list of pass winners parsed from a JSON string already cached under "winner_data" in
 * StoreUserData, and fills a banner slot through a chain of ad networks. onCreate wires the
 * RecyclerView to gold_pass_winner_list through the adapter, then get_Api_data refills that shared
 * list in place and notifies the adapter. When the device is offline, a dialog offers a retry that
 * calls get_Api_data again. Banners start with a Facebook AdView, fall back to Unity on error, and
 * Unity errors fall back to a StartApp banner. Each successful load or show increments the
 * "CounterBanner" value in StoreData.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ElitePassWinnerBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;

import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.teltatix.daily.adapters.ElitePassWinnerAdapter;
import com.teltatix.daily.pojo.EliteWinner;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ElitePassWinnerActivity extends BaseActivity {
    /**
     * Backing list owned by the activity and handed to the adapter once; it is cleared and
     * refilled in place so the adapter keeps pointing at the same instance.
     */
    public ArrayList<EliteWinner.Data.History> gold_pass_winner_list = new ArrayList<>();
    public BaseActivity activity;
    public StoreUserData storeUserData;
    public StoreData storeData;
    /**
     * Set when Unity reports an error, so a later StartApp failure does not hand the request back
     * to Unity again.
     */
    public boolean unityBannerFailed;
    public ElitePassWinnerAdapter adapter;
    public CustomLoader customLoader;
    public ElitePassWinnerBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_elitepasswinner);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);

        storeData = new StoreData(activity);
        binding.winnerRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
         // The adapter must exist before get_Api_data runs, because get_Api_data calls
         // notifyDataSetChanged on it.
         adapter = new ElitePassWinnerAdapter(activity, gold_pass_winner_list);
        binding.winnerRecyclerView.setAdapter(adapter);
        binding.winnerRecyclerView.setNestedScrollingEnabled(false);

        get_Api_data();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Starts the banner chain; Facebook is always tried first on this screen.
        fbbanner();

    }

    public void get_Api_data() {
        // Only the connectivity check gates this work; the winner data itself is read from local
        // storage, not fetched here.
        if (AndroidUtils.isNetworkAvailable(activity)) {

            customLoader.show();
            try {

                String apiResult = storeUserData.getString("winner_data");
                // The loader is dismissed right after the stored string is read and before
                // parsing, so it shows only briefly.
                customLoader.dismiss();
                // Clearing first means a repeated call from the retry button replaces the rows
                // instead of appending duplicates.
                gold_pass_winner_list.clear();
                Gson gson = new Gson();
                // For a null or empty stored string Gson returns null, so the dereference below
                // throws and the catch just dismisses the loader.
                EliteWinner response = gson.fromJson(apiResult, EliteWinner.class);
                // History is an array; Arrays.asList wraps it so addAll can copy its entries into
                // the adapter's list.
                gold_pass_winner_list.addAll(Arrays.asList(response.getData()
                        .getHistory()));
                adapter.notifyDataSetChanged();

            } catch (Exception e) {

                e.printStackTrace();
                customLoader.dismiss();
            }

        } else {
            networkDialog();
        }

    }

    /**
     * Builds the offline dialog from nonetwork_dialog with a transparent window background so the
     * layout's own shape shows. The retry button dismisses it and re-runs get_Api_data, which
     * shows a new dialog if the device is still offline. Any exception while building it is only
     * logged.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);
                final AlertDialog dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        get_Api_data();
                    }
                });
                dialog.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A loaded view is moved into bannerLayout, an unload triggers a fresh Unity load, a show
     * counts one banner, and an error marks Unity as failed and falls back to StartApp.
     */
    public IUnityBannerListener elitepasswinnerbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // The banner view may still be attached to an earlier parent; detaching it first keeps
            // addView from rejecting a child that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerLayout.addView(view);

        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            unityBanner();

        }

        @Override
        public void onUnityBannerShow(String placementId) {
            // Read-modify-write of the stored counter; a stored 4 becomes 5.
            int bannerCount = storeData.getInt("CounterBanner");
            storeData.setInt("CounterBanner", bannerCount + 1);
        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };
    /**
     * Creates a StartApp banner at full width and wrapped height and appends it to bannerLayout. A
     * received ad counts one banner, and a failure retries Unity only when Unity has not already
     * failed.
     */
    public void getStartAppAdBanner() {
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {

                int bannerCount = storeData.getInt("CounterBanner");
                storeData.setInt("CounterBanner", bannerCount + 1);
            }

            @Override
            public void onFailedToReceiveAd(View arg0) {
                if (!unityBannerFailed) {
                    unityBanner();
                }
            }

            @Override
            public void onClick(View arg0) {

            }
        });
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.bannerLayout.addView(startAppBanner, bannerParameters);
    }
    /**
     * The listener is set statically on UnityBanners, so it is registered before each load to
     * route callbacks to this screen's bannerLayout.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(elitepasswinnerbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }
    /**
     * The Facebook AdView is added to bannerLayout before loading and is not removed on error, so
     * any fallback banner is appended after it.
     */
    public void fbbanner() {
        AdView adView = new AdView(activity, this.getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerLayout.addView(adView);
        adView.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                int bannerCount = storeData.getInt("CounterBanner");
                storeData.setInt("CounterBanner", bannerCount + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Loading happens after the listener is attached, so onError and onAdLoaded reach it.
        adView.loadAd();
    }
}
