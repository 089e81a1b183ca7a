/*
 * Shows the winners list read from the giveaway JSON cached under "Elite_pass_History", the same
 * key the participation screen fills. getSwipeElite renders the cache through setAdapter and
 * always fetches a newer copy with get_Api_data, which renders on its own only when there was no
 * cache to show. The adapter and winner_list are created once in onCreateView and refilled in
 * place, so setAdapter relies on the view already existing. Without a network connection,
 * setAdapter shows a retry dialog instead of the list.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.WinnerFragmentBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.app.AlertDialog;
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
import com.facebook.ads.NativeBannerAd;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.ElitePassWinnerAdapter;
import com.teltatix.daily.pojo.EliteWinner;
import com.teltatix.daily.utils.SeparatorDecoration;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LuckyPassWinnerFragment extends Fragment {
    public Activity activity;

    public WinnerFragmentBinding binding;

    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public NativeBannerAd nativeBannerAd;
    public Map<String, String> map = new HashMap<>();
    /**
     * The backing list shared with the adapter; it is only ever cleared and refilled, never
     * replaced, so notifyDataSetChanged always refers to the list the adapter holds.
     */
    public ArrayList<EliteWinner.Data.History> winner_list = new ArrayList<>();
    public int index = 3, offset = 3;
    public ElitePassWinnerAdapter adapter;
    /**
     * The cache value read at the start of each load; get_Api_data renders its own result only
     * when this is empty.
     */
    public String eliteHistoryJson;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity=getActivity();
        binding = (WinnerFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_pass_winner, container, false);

        customLoader=new CustomLoader(activity, false);
        storeUserData=new StoreUserData(activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ElitePassWinnerAdapter(activity,winner_list);
        binding.recyclerView.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not pass its scrolling on to a
        // nested-scrolling parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        getSwipeElite();

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.swipeRefresh.setRefreshing(true);
                binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(),binding.swipeRefresh.getMeasuredHeight());
                getSwipeElite();
            }
        });

        return binding.root;
    }

    /**
     * Follows the same cache-first order as the participation screen: a cached copy is shown at
     * once and then replaced in the cache by the fetch, to be shown on the next load; with no
     * cache, the loader blocks until the fetch renders.
     */
    private void getSwipeElite() {

        eliteHistoryJson = storeUserData.getString("Elite_pass_History");
        if (!eliteHistoryJson.equals("")) {
            setAdapter();
            get_Api_data();
        }
        else {
            customLoader.show();
            get_Api_data();
        }

    }


    private void setAdapter() {

        try {
            String storedHistoryJson = storeUserData.getString("Elite_pass_History");

            // The cached copy is shown only while online; when offline, the spinner stops and the
            // retry dialog opens.
            if (AndroidUtils.isNetworkAvailable(activity)) {

                customLoader.show();

                // Parse failures are caught here. They dismiss the loader, show the emptied list
                // and leave the cached history untouched.
                try {

                    // Dismissed straight after being shown and before parsing, so the loader does
                    // not stay visible during this path.
                    customLoader.dismiss();

                    // Clearing first keeps repeated loads from adding the same winners twice.
                    winner_list.clear();

                    EliteWinner winnerPojo = new Gson().fromJson(storedHistoryJson, EliteWinner.class);

                    // A null data object or a null history array throws here and is handled by the
                    // inner catch.
                    winner_list.addAll(Arrays.asList(winnerPojo.getData().getHistory()));
                    adapter.notifyDataSetChanged();

                    SeparatorDecoration decoration = new SeparatorDecoration(activity, Color.parseColor("#15000000"), 1.5f);
                    // Adds the separator only once, since every load passes through here.
                    if (binding.recyclerView.getItemDecorationCount() == 0)
                        binding.recyclerView.addItemDecoration(decoration);

                    // Stops the refresh spinner two seconds after the list is filled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    }, 2000);


                } catch (Exception e) {
                    e.printStackTrace();
                    customLoader.dismiss();
                    adapter.notifyDataSetChanged();
                }

            }
            else {
                binding.swipeRefresh.setRefreshing(false);
                networkDialog();
            }


        } catch (Exception e) {
            // Reached only for failures outside the parse block. The cache is wiped and fetched
            // again, and the new result renders only if eliteHistoryJson is already empty.
            e.printStackTrace();
            storeUserData.setString("Elite_pass_History", "");
            get_Api_data();
        }

    }


    /**
     * Fetches the giveaway data with no parameters and stores the response under both cache keys;
     * on failure it only hides the loader and the spinner.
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
     * Opens a retry dialog with a transparent window; retry repeats the fetch, which renders only
     * if the cache snapshot was empty.
     */
    public void networkDialog(){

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
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume as well as on view creation.
        getSwipeElite();
    }
}
