/*
 * Shows the list of giveaways the user has taken part in, with native banner ads mixed into it.
 * Each load starts from the giveaway JSON cached under "Elite_pass_History". When that is present,
 * setAdapter parses it, takes the giveaway id and asks the server for the participation rows,
 * while get_Api_data fetches a newer copy into the cache. When it is absent, the fetch runs first
 * and setAdapter runs on its result. Rows and ads share participate_history_List, and
 * loadNativeBanner keeps inserting ads every fourth slot from index 3 until it runs past the end.
 * Loads start on view creation, on each resume and on a swipe refresh.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ParticipateFragmentBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.adapters.ParticipateHistoryAdapter;
import com.teltatix.daily.pojo.EliteParticipatePojo;
import com.teltatix.daily.pojo.EliteWinner;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.SeparatorDecoration;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LuckyPassParticipateFragment extends Fragment {
    public Activity activity;

    public ParticipateFragmentBinding binding;
    /**
     * Request parameters for the participation call, reused across calls with its "id" entry
     * overwritten each time.
     */
    public Map<String, String> map = new HashMap<>();
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    /**
     * The list handed to the adapter, holding history rows from the server plus Ad objects
     * inserted between them, so its elements are not all of one type.
     */
    public ArrayList<Object> participate_history_List = new ArrayList<Object>();
    public NativeBannerAd nativeBannerAd;
    /**
     * index is the next slot an ad goes into, and offset is the number of rows left between two
     * ads; with index 3 and offset 3, ads land at 3, 7, 11 and so on.
     */
    public int index = 3, offset = 3;
    public ParticipateHistoryAdapter adapter;
    /**
     * The cache value read at the start of getSwipeElite; get_Api_data renders its fresh result
     * only when this is empty, meaning nothing was shown from the cache.
     */
    public String eliteHistoryJson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = (ParticipateFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_pass_participate, container, false);

        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);

        getSwipeElite();


        // A pull-to-refresh repeats the same cache-then-fetch load; the spinner is stopped by the
        // delayed task in setAdapter or by a failed fetch.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(true);
                binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(), binding.swipeRefresh.getMeasuredHeight());
                getSwipeElite();
            }
        });


        return binding.root;
    }


    /**
     * With a cache, this renders it at once and refreshes it in the background, so the new copy is
     * only shown on the next load; without one, the blocking loader stays up until the fetch's
     * onLoaded calls setAdapter.
     */
    private void getSwipeElite() {
        eliteHistoryJson = storeUserData.getString("Elite_pass_History");

        if (!eliteHistoryJson.equals("")) {
            setAdapter();
            get_Api_data();
        } else {
            customLoader.show();
            get_Api_data();
        }

    }

    /**
     * Requests one native banner ad, and each loaded ad triggers the next request, so the chain
     * fills the list one slot at a time. It is skipped when the fragment is not added, because
     * getResources needs an attached fragment.
     */
    private void loadNativeBanner() {

        try {

            if (activity != null && isAdded()) {

                String nativeBannerId = getResources().getString(R.string.fb_nativebanner);
                nativeBannerAd = new NativeBannerAd(activity, nativeBannerId);

                NativeAdListener listener = new NativeAdListener() {

                    @Override
                    public void onMediaDownloaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                        // Native ad failed to load

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                        // nativeBannerAd is replaced on every request, so an ad from an older
                        // request no longer matches it and is dropped.
                        if (nativeBannerAd != null) {
                            if (nativeBannerAd != ad) {
                                return;
                            }

                            // Ends the chain once the next slot lies past the end; an index equal
                            // to the size still appends. For 10 rows, ads go to 3 (size 11), 7
                            // (size 12) and 11 (size 13), and then index 15 is past 13, so no more
                            // are requested.
                            if (index > participate_history_List.size()) {
                                return;
                            }

                            participate_history_List.add(index, ad);

                            adapter.notifyItemInserted(index);
                            // The step is offset + 1 because the ad just inserted takes a slot
                            // itself, which leaves exactly offset rows before the next ad.
                            index = index + offset + 1;

                            // Posted through the message queue, so the next request starts after
                            // this callback has returned.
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

                };

                nativeBannerAd.setAdListener(listener);
                nativeBannerAd.loadAd();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Any failure in the outer block, such as malformed JSON or a missing data object, clears the
     * cached history. A cached copy that fails is fetched again and the fetched one rendered; a
     * fetched one that fails is not asked for again.
     */
    private void setAdapter() {
        try {
            String storedHistoryJson = storeUserData.getString("Elite_pass_History");
            EliteWinner history = new Gson().fromJson(storedHistoryJson, EliteWinner.class);

            // Sets the shared id that get_participate_history sends, so it must come before that
            // call; a missing data object throws here and goes to the outer catch.
            Constant.PARTICIPATE_ID = history.getData().getId();

            get_participate_history();


            try {
                // Status "2" clears the stored user data, opens LoginActivity and finishes the
                // current activity.
                if (history.getStatus().equals("2")) {
                    storeUserData.clearData(activity);
                    Intent i = new Intent(activity, LoginActivity.class);
                    startActivity(i);
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Stops the refresh spinner two seconds later, whether or not the participation call
            // has finished.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
            storeUserData.setString("Elite_pass_History", "");
            if (!eliteHistoryJson.equals("")) {
                eliteHistoryJson = "";
                get_Api_data();
            }
        }

    }


    /**
     * Fetches the giveaway data with no parameters and writes the raw response under both
     * "winner_data" and "Elite_pass_History", the key the winner screen also reads. A failure only
     * hides the loader and the refresh spinner.
     */
    public void get_Api_data() {

        try {

            new AddShow().handleCall(activity, Constants.TAG_GET_GIVEAWAY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onFailed(Object obj) {
                    customLoader.dismiss();
                    binding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onLoaded(Object obj) {
                    customLoader.dismiss();
                    String json = obj.toString();

                    storeUserData.setString("winner_data", json);
                    storeUserData.setString("Elite_pass_History", json);

                    if (eliteHistoryJson.equals("")) {
                        setAdapter();
                    }

                }
            }, true);

        } catch (Exception e) {
            e.printStackTrace();
            customLoader.dismiss();
        }
    }

    /**
     * Posts the giveaway id from Constant.PARTICIPATE_ID and rebuilds the list from the response.
     * A failed call only hides the loader and leaves the list as it was.
     */
    public void get_participate_history() {
        map.put("id", Constant.PARTICIPATE_ID);
        try {
            new AddShow().handleCall(activity, Constants.TAG_PARTICIPATE_GIVEAWAY, map, new ErrorListner() {
                @Override
                public void onFailed(Object obj) {
                    customLoader.dismiss();
                }

                @Override
                public void onLoaded(Object obj) {
                    customLoader.dismiss();

                    // Cleared first so that repeated refreshes do not duplicate rows, and the ads
                    // are placed from the first slot again.
                    participate_history_List.clear();
                    index = 3;

                    String json = obj.toString();

                    EliteParticipatePojo participatePojo = new Gson().fromJson(json, EliteParticipatePojo.class);

                    ArrayList<Object> historyRows = new ArrayList<>();


                    historyRows.clear();
                    for (int i = 0; i < participatePojo.getData().size(); i++) {
                        historyRows.add(participatePojo.getData().get(i));
                    }

                    participate_history_List.addAll(historyRows);

                    // A new adapter is built for every response, and the ad chain started next
                    // inserts into the same list and notifies this adapter.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        adapter = new ParticipateHistoryAdapter(activity, participate_history_List);
                        loadNativeBanner();
                        binding.recyclerView.setAdapter(adapter);
                        SeparatorDecoration decoration = new SeparatorDecoration(activity, Color.parseColor("#15000000"), 1.5f);
                        // Adds the separator only once, because each response would otherwise
                        // stack another decoration on the list.
                        if (binding.recyclerView.getItemDecorationCount() == 0)
                            binding.recyclerView.addItemDecoration(decoration);
                    adapter.notifyDataSetChanged();


                    try {
                        // As in setAdapter, status "2" logs the user out and returns to
                        // LoginActivity.
                        if (participatePojo.getStatus().equals("2")) {
                            storeUserData.clearData(activity);
                            Intent i = new Intent(activity, LoginActivity.class);
                            startActivity(i);
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a retry dialog from nonetwork_dialog with a transparent window background; the retry
     * button closes it and repeats the giveaway fetch.
     */
    public void networkDialog() {

        try {
            if (activity != null) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View viewLayout = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(viewLayout);

                NoNetworkDialogBinding dialogBinding = (NoNetworkDialogBinding) DataBindingUtil.bind(viewLayout);
                final AlertDialog dialog = builder.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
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

    @Override
    public void onResume() {
        super.onResume();

        // Reloads every time the fragment resumes, in addition to the load started in
        // onCreateView.
        getSwipeElite();
    }
}
