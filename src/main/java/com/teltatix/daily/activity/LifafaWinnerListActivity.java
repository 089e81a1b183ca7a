/*
 * Shows the winners of one lifafa, given by the extras read from the launching intent, in a
 * RecyclerView, and fills a banner slot at the bottom. The winner list is fetched over the network
 * and appended to a shared list that the adapter renders. Native banner ads are then inserted into
 * that same list one at a time, every few rows. The banner slot tries a Facebook banner first,
 * falls back to a Unity banner, and then to a StartApp banner. A dialog offers a retry when no
 * network is available.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LifafaUserListBinding;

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
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.LifafaWinnerAdapter;
import com.teltatix.daily.pojo.LifafaUserPojo;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class LifafaWinnerListActivity extends BaseActivity {
    public BaseActivity activity;
    public StoreUserData storeUserData;
    public LifafaUserListBinding binding;
    public LifafaWinnerAdapter adapter;
    /**
     * Both come from the launching intent and stay null if the extras are absent; amount is handed
     * to the adapter unchanged.
     */
    public String lifafa_ID, amount;
    /**
     * Holds winner entries and native Ad objects mixed together, which is why the element type is
     * Object; the adapter shares this exact instance, so every change here must be followed by a
     * notify call.
     */
    public ArrayList<Object> lifafa_winner_list = new ArrayList<>();
    public NativeBannerAd nativeBannerAd;
    /**
     * index is the next row where a native ad goes, and offset is how many list rows sit between
     * ads; both are only advanced, never reset, for the life of the activity.
     */
    public int index = 3, offset = 3;
    public StoreData storeData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lifafa_user_list);
        try {
            lifafa_ID = getIntent().getStringExtra("lifafa_ID");
            amount = getIntent().getStringExtra("amount");
        } catch (Exception e) {
            e.printStackTrace();
        }
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter must be built after amount is read, since it receives the value at
        // construction.
        adapter = new LifafaWinnerAdapter(activity, lifafa_winner_list, amount);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(), new LinearLayoutManager(activity).getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Fetching starts only after the adapter is attached, so the success callback can notify
        // it straight away.
        getUserList();
        fbbanner();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Loads a single native banner ad and, when it arrives, places it at index and then starts the
     * next load; the chain ends on the first ad that finds index past the end of the list.
     */
    private void loadNativeBanner() {
        try {
            if (activity != null){
                nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));
                // Set a listener to get notified on changes or when the user interact with the ad.
                nativeBannerAd.setAdListener(new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        DebugLog.newBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Each call replaces the nativeBannerAd field, so a callback from an
                        // earlier ad object no longer matches and is dropped.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // With 10 winners the ads go to rows 3, 7 and 11, making the list 13 long;
                        // the next index is 15, so that ad is discarded and no further load is
                        // started.
                        if (index <= lifafa_winner_list.size()) {
                            lifafa_winner_list.add(index, ad);
                            adapter.notifyItemInserted(index);
                            index += offset + 1; // next slot: skip the offset plus the ad just inserted
                            // A zero delay still posts the next load to the handler, so it runs
                            // after this listener returns rather than inside it.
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
                nativeBannerAd.loadAd();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Adds the Facebook banner view to the container before loading; an error hands the slot over
     * to the Unity banner.
     */
    public void fbbanner() {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, getResources().getString(R.string.fbbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);

        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // CounterBanner counts successful banner loads and shows across all three ad
                // sources, stored through StoreData.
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
     * Shared listener for Unity banners; on error it moves to the StartApp banner, and on unload
     * it requests a new Unity banner.
     */
    public IUnityBannerListener lwsepassbannerListner = new IUnityBannerListener() {

        @Override
        public void onUnityBannerLoaded(String s, View view) {
            //banner loaded

            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The view is detached from any previous parent first, because adding a view that
            // already has a parent throws.
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            //banner unloaded
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
            //banner shown
            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
        }

        @Override
        public void onUnityBannerClick(String s) {
            //banner clicked
        }

        @Override
        public void onUnityBannerHide(String s) {
        }

        @Override
        public void onUnityBannerError(String s) {
            //banner error
            getStartAppAdBanner();
        }
    };

    //startApp Banner
    public void getStartAppAdBanner() {
        // Builds the StartApp banner and adds it to the container right away, full width; a
        // failure goes back to the Unity banner, so the two can alternate while each keeps
        // failing.
        Banner lwstartappbanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                unityBanner();
            }

            @Override
            public void onClick(View view) {
            }
        });

        //define banner layout parameter
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //get your layout reference
        LinearLayout layout = binding.bannerContainer;
        //add banner
        layout.addView(lwstartappbanner, bannerParameters);
    }
    /**
     * The listener is set before every load so Unity callbacks always reach lwsepassbannerListner.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(lwsepassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    /**
     * Requests the winners of lifafa_ID and appends them to the list; without network it shows the
     * retry dialog instead.
     */
    public void getUserList() {

        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("lifafa_id", lifafa_ID);
                        new AddShow().handleCall(activity, Constants.TAG_GET_WINNER_LIFFAFA, map, new ErrorListner() {
                            @Override
                            public void onLoaded(Object response) {
                                response.toString();
                                Gson gson = new Gson();
                                // The response text is parsed as LifafaUserPojo; its data entries
                                // are appended to the list before any native ads are placed.
                                LifafaUserPojo userPojo = gson.fromJson(response.toString(), LifafaUserPojo.class);
                                lifafa_winner_list.addAll(userPojo.getData());
                                adapter.notifyDataSetChanged();
                                // Ad placement starts only after the winners are added, so index
                                // refers to rows that already exist.
                                loadNativeBanner();
                                try{
                                    // Status is checked after the list has already been filled, so
                                    // the rows and the first ad load happen even when the user is
                                    // sent to login.
                                    if(userPojo.getStatus().equals("2")){
                                        // status "2": clear the stored user and go back to login
                                        storeUserData.clearData(activity);
                                        startActivity(new Intent(activity, LoginActivity.class));
                                        finish();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailed(Object object) {

                            }
                        }, true);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            networkDialog();
        }
    }

    /**
     * Builds a dialog from the nonetwork_dialog layout whose retry button repeats getUserList,
     * which can show another dialog if the network is still down.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);
                AlertDialog dialog = builder.create();
                // The window background is made transparent so only the inflated layout's own
                // background shows.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is closed before retrying, so a new no-network dialog does
                        // not stack on top of it.
                        dialog.dismiss();
                        getUserList();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
