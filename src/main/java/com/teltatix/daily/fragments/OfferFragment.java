/*
 * Shows a list of app offers fetched through AddShow, hides any whose package is already
 * installed, and puts Facebook native banner ads between them. Each resume runs getSwipeOffer: if
 * a copy is stored under "Apps_offers", it draws that copy at once and then fetches a new one; if
 * nothing is stored, it shows the loader and draws only when the fetch arrives. The fetched text
 * overwrites the stored copy, so after a refresh that began with a cache, the new data appears on
 * the next refresh. setAdapter filters the list and starts a chain of ad loads, each inserting one
 * ad and requesting the next. The index and offset fields are shared: getSwipeOffer resets them
 * and the ad callbacks advance them.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentOfferBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.adapters.ExtraBonusAdapter;
import com.teltatix.daily.pojo.ExtraBonusPojo;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class OfferFragment extends Fragment {
    public Activity activity;
    public FragmentOfferBinding binding;
    public ExtraBonusAdapter adapter;
    public ArrayList<Object> extraBonusList = new ArrayList<>();
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    /**
     * Copy of the stored offers taken at the start of a refresh. An empty string means nothing was
     * drawn from cache, which tells onLoaded to draw the fetched data.
     */
    public String cachedOffers;
    /**
     * Position for the next native ad. It starts at 2 and moves by offset + 1 after each insert,
     * so three offers sit between ads.
     */
    public int index = 2;
    public int offset = 3;
    /**
     * The ad currently loading. Each loadNativeBanner call replaces it, and onAdLoaded ignores
     * callbacks from any earlier instance.
     */
    public NativeBannerAd nativeBannerAd;
    public String TAG = "Offer_Fragment";

    /**
     * Does nothing when the fragment has no activity, and any exception while building the dialog
     * is printed and swallowed.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogLayout = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(dialogLayout);
                NoNetworkDialogBinding noNetworkDialogBinding = (NoNetworkDialogBinding) DataBindingUtil.bind(dialogLayout);
                AlertDialog dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetworkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The retry relies on cachedOffers having been set by getSwipeOffer, which
                        // onResume runs before any fetch.
                        getAppOfferAPI();
                    }
                });
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The views and an empty adapter are set up here, but no data loads; loading starts in
        // onResume.
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer, container, false);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ExtraBonusAdapter(activity, extraBonusList);
        binding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.recyclerView.getContext(),
                new LinearLayoutManager(activity).getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                      @Override
                                                      public void onRefresh() {
                                                          binding.swipeRefresh.setRefreshing(true);
                                                          binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(), binding.swipeRefresh.getMeasuredHeight());
                                                          getSwipeOffer();
                                                      }
                                                  }

        );
        return binding.root;
    }

    /**
     * The raw response text is stored as is. It is drawn only when no cache existed at the start
     * of this refresh (or that cache failed to parse), because a cached copy was already shown. A
     * failure only dismisses the loader.
     */
    private void getAppOfferAPI() {
        // The swipe spinner is cleared after 2 seconds whether or not the call has answered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 2000);
        try {
            HashMap<String, String> map = new HashMap<>();
            new AddShow().handleCall(activity,
                    Constants.TAG_GET_APP_OFFER, map, new ErrorListner() {

                        @Override
                        public void onFailed(Object task) {
                            customLoader.dismiss();
                            String response = " onLoaded : " + task.toString();
                        }

                        @Override
                        public void onLoaded(Object task) {
                            DebugLog.newBuilder(" onLoaded : ").append(task.toString()).toString();
                            customLoader.dismiss();
                            storeUserData.setString("Apps_offers", task.toString());
                            // cachedOffers holds the copy from getSwipeOffer, or the empty string
                            // that setAdapter's catch sets after a broken stored copy.
                            if (cachedOffers.equals("")) {
                                setAdapter();
                            }
                        }

                    }, false);


        } catch (Exception e) {
            customLoader.dismiss();
            e.printStackTrace();
        }

    }

    /**
     * Returns true when getPackageInfo finds the package; a NameNotFoundException means it is not
     * installed and yields false.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * This is called with extraBonusList itself, so the kept entries go into a separate list
     * before extraBonusList is cleared and refilled. Every entry must be an
     * ExtraBonusPojo.DataBean, which holds because setAdapter calls this before any ad is
     * inserted. For offers A, B, C where only B is installed, A and C remain.
     */
    private void getFinalDataArrayList(ArrayList<Object> arrayList) {
        ArrayList<Object> notInstalledList = new ArrayList<>();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ExtraBonusPojo.DataBean bean = (ExtraBonusPojo.DataBean) arrayList.get(i);
            if (!appInstalledOrNot(bean.getPackageX())) {
                notInstalledList.add(arrayList.get(i));


            } else {
                String title = bean.getAppName();
            }
        }
        extraBonusList.clear();
        extraBonusList.addAll(notInstalledList);
        adapter.notifyDataSetChanged();
    }



    /**
     * Resetting index and offset before the redraw makes ads start again at position 2 in the
     * rebuilt list.
     */
    private void getSwipeOffer() {
        index = 2;
        offset = 3;
        cachedOffers = storeUserData.getString("Apps_offers");
        if (!cachedOffers.equals("")) {
            setAdapter();
            getAppOfferAPI();
        } else {
            customLoader.show();
            getAppOfferAPI();
        }
    }

    /**
     * Parses the stored offers and shows them. A status of "2" clears user data and opens
     * LoginActivity. Any parse failure clears the stored offers. Stored offers that fail are
     * fetched again and the fetched ones drawn; fetched offers that fail are not asked for again.
     */
    private void setAdapter() {
        try {
            // This local shadows the field, so the field keeps the value read in getSwipeOffer.
            String cachedOffers = storeUserData.getString("Apps_offers");
            extraBonusList.clear();
            Gson gson = new Gson();
            ExtraBonusPojo extraBonusPojo = gson.fromJson(cachedOffers, ExtraBonusPojo.class);
            extraBonusList.addAll(extraBonusPojo.getData());
            getFinalDataArrayList(extraBonusList);
            adapter.notifyDataSetChanged();
            // The ad chain starts only after filtering, so ad positions count only the offers that
            // remain.
            loadNativeBanner();
            try {
                // A missing status throws inside this inner try and is only printed, so the list
                // stays shown.
                if (extraBonusPojo.getStatus().equals("2")) {
                    storeUserData.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            storeUserData.setString("Apps_offers", "");
            // This reads the field, since the local in the try is out of scope here. It is
            // non-empty only when the stored copy was the one that failed.
            if (!cachedOffers.equals("")) {
                cachedOffers = "";
                getAppOfferAPI();
            }
        }

    }

    private void loadNativeBanner() {
        try {

            if (activity != null) {
                // A new ad object is made on each call, with its unit id taken from the
                // fb_nativebanner string resource.
                nativeBannerAd = new NativeBannerAd(activity, getResources().getString(R.string.fb_nativebanner));
                nativeBannerAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Callbacks from an earlier NativeBannerAd are dropped, so only the latest
                        // request inserts into the list.
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }

                        // Native ad is loaded and ready to be displayed
                        if (index <= extraBonusList.size()) {
                            // Inserts continue while index is within the list. With seven offers,
                            // an ad goes in at 2 (size 8), index becomes 6 and another goes in
                            // (size 9), then index 10 exceeds 9 and the chain stops.
                            extraBonusList.add(index, ad);
                            adapter.notifyItemInserted(index);
                            index = index + offset + 1;
                            // Posting with no delay lets this callback return before the next ad
                            // is requested. A failed load ends the chain, since onError requests
                            // nothing further.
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

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads, so coming back from another screen also refreshes the offers and
        // the installed-app filter.
        getSwipeOffer();
    }
}
