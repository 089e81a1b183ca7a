/*
 * Shows the coin transaction history with native banner ads placed between its rows.
 * getTransactionHistory requests TAG_COIN_HISTORY. A status "1" reply replaces
 * transactionCoinHistoryList, resets index and starts loadNativeBanner. Each ad that loads is
 * inserted into that same list at index, index moves forward by offset+1, and the next ad is
 * requested; the chain ends when index lies beyond the list's end. The adapter therefore gets a
 * mixed list of history entries and Ad objects, and index is state that the fetch and the ad chain
 * share.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionHistoryBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.CoinHistoryItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.adapters.TransactionHistoryAdapter;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.StoreData;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class TransactionHistoryFragment extends Fragment {
    public TransactionHistoryBinding binding;
    public Activity activity;
    /**
     * A mixed list: history entries from the server plus Ad objects inserted by the banner chain.
     */
    public List<Object> transactionCoinHistoryList = new ArrayList<>();

    public TransactionHistoryAdapter adapter;
    public StoreUserData storeUserData;
    public CustomLoader customLoader;
    /**
     * The most recent ad request; onAdLoaded compares against it so that only its own ad is
     * placed.
     */
    public NativeBannerAd nativeBannerAd;
    public StoreData storeData;
    public String latestVideos ;
    /**
     * index is the next ad position and offset is the count of history rows between two ads. With
     * index 2, the first ad takes position 2 and the next goes to 2+3+1 = 6.
     */
    public int index = 2, offset = 3;
    public String TAG= "transactionHistory";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false);

        Constant.closeIfVPN(activity);

        storeUserData = new StoreUserData(activity);
        storeData= new StoreData(activity);
        customLoader = new CustomLoader(activity, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter holds the list that is refilled later, so updates reach it through notify
        // calls.
        adapter = new TransactionHistoryAdapter(activity, transactionCoinHistoryList);
        binding.recyclerView.setAdapter(adapter);
        getTransactionHistory();
        return binding.root;
    }

    public void getTransactionHistory(){
        if(AndroidUtils.isNetworkAvailable(activity)){
            customLoader.show();
            // onCreateView and the retry click run on the UI thread, so this Runnable runs at once
            // rather than being queued.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AddShow addShow = new AddShow();
                    addShow.handleCall(activity, Constants.TAG_COIN_HISTORY, new HashMap<>(), new ErrorListner() {
                        @Override
                        public void onFailed(Object response) {
                            customLoader.dismiss();
                        }

                        @Override
                        public void onLoaded(Object response) {
                            customLoader.dismiss();
                            // The cast assumes this tag always yields a CoinHistoryItem.
                            CoinHistoryItem coinHistoryItem = (CoinHistoryItem) response;
                            if(coinHistoryItem.getStatus().equals("1")){
                                // A status "1" response replaces the list even when its data is
                                // empty, and the ads are placed from the first slot again.
                                transactionCoinHistoryList.clear();
                                index = 2;
                                transactionCoinHistoryList.addAll(coinHistoryItem.getData());
                                adapter.notifyDataSetChanged();
                                // The ad chain starts only after the new rows are in, so index is
                                // measured against the new size. With an empty result, index 2
                                // exceeds size 0 and the loaded ad is dropped.
                                loadNativeBanner();
                            }
                            try {
                                // Status "2" clears stored user data, opens LoginActivity and
                                // finishes the host activity; any exception is only printed.
                                if (coinHistoryItem.getStatus().equals("2")) {
                                    storeUserData.clearData(activity);
                                    startActivity(new Intent(activity, LoginActivity.class));
                                    activity.finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, true);
                }
            });

        } else {
            // Offline path: no loader and no request.
            networkDialog();
        }
    }

    public void networkDialog(){
        try {
            if(activity!=null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                View convertView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                // The view is inflated with a null parent because the dialog supplies its own
                // container.
                alert.setView(convertView);

                NoNetworkDialogBinding noNetworkDialogBinding = DataBindingUtil.bind(convertView);
                final AlertDialog dialog = alert.create();
                // A transparent window background lets only the inflated layout's own shape show.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Retry closes the dialog and requests the history again, which re-checks the
                // network.
                noNetworkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getTransactionHistory();
                    }
                });
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadNativeBanner() {
        try {
            // isAdded guards getResources, which throws when the fragment is not attached.
            if (activity != null ) {

                if(isAdded()){
                    // A new request replaces the field, so a later onAdLoaded from an older
                    // request fails the identity check.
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
                            // Only handle the ad of the current request
                            if (nativeBannerAd == null || nativeBannerAd != ad) {
                                return;
                            }

                            // Equal to size is allowed, so an ad can be appended at the end. With
                            // 5 rows, an ad goes to 2 (size 6, index 6) and then to 6 (size 7,
                            // index 10). The third ad loads but is not placed since 10 > 7, and
                            // the chain stops.
                            if (index <= transactionCoinHistoryList.size()) {
                                transactionCoinHistoryList.add(index, ad);
                                // The single insert notification shifts the later rows down by one
                                // without redrawing the whole list.
                                adapter.notifyItemInserted(index);

                                // request the next ad for the following slot
                                index = index+ offset+1;
                                // The next request is posted to the current thread's looper
                                // instead of being started from inside this listener call.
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

            }

        }catch (Exception e){
            // Any exception is only printed, and no further ads are requested in that case.
            e.printStackTrace();
        }
    }

}
