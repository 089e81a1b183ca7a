/*
 * Shows a pull-to-refresh video list. It draws a cached server response from StoreUserData at once
 * when one exists and fetches a fresh copy in the background. getSwipeVideos runs at view creation
 * and on each refresh: it resets the placeholder positions and reads the cache. If a cache exists,
 * setAdapter draws it and getVideo then only stores the new response; if not, a loader shows and
 * getVideo's response is both stored and drawn. setAdapter rebuilds the adapter over arrayList,
 * and addNullToList inserts "NativeAd" placeholder strings one per second. latestVideos, index,
 * offset and arrayList are state shared by these steps.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.gson.Gson;
import com.teltatix.daily.activity.LoginActivity;
import com.teltatix.daily.adapters.VideoAdapter;
import com.teltatix.daily.pojo.Videopojo;
import com.teltatix.daily.utils.SeparatorDecoration;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public class VideoFragment extends Fragment {
    public VideoBinding binding;
    /**
     * The host is cast to BaseActivity, so hosting this fragment in any other activity throws
     * ClassCastException.
     */
    public BaseActivity activity;
    /**
     * Video items from the parsed response, mixed with "NativeAd" marker strings inserted by
     * addNullToList.
     */
    public ArrayList<Object> arrayList = new ArrayList<>();
    public int nativeIndex;
    /**
     * index is the next placeholder position and offset is the count of videos between
     * placeholders.
     */
    public int index = 2;
    public int offset = 3;
    public VideoAdapter adapter;
    public StoreUserData storeUserData;
    /**
     * A copy of the cached text taken when a refresh starts; setAdapter empties it if that text
     * fails to parse.
     */
    public String latestVideos;
    public int nativeOffset;
    public CustomLoader customLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,@Nullable ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = (BaseActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // setRefreshing(false) is later called from a posted 2-second delay in setAdapter
                // and getVideo, not here.
                binding.swipeRefresh.setRefreshing(true);
                binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(), binding.swipeRefresh.getMeasuredHeight());

                getSwipeVideos();

            }
        });
        getSwipeVideos();
        return binding.root;
    }

    private void getSwipeVideos(){

        // Placeholder positions are reset before any list is built, so each refresh starts
        // inserting at slot 2 again.
        index = 2;
        offset = 3;
        latestVideos=storeUserData.getString("Latest_videos");
        // With a cache, the stored list is drawn with no loader while a fresh response is fetched;
        // an empty value counts as no cache.
        if(!latestVideos.equals("")){
            setAdapter();
            getVideo();
        }else {
            // With no cache, the loader stays up until getVideo's callback dismisses it.
            customLoader.show();
            getVideo();
        }
    }

    private void setAdapter(){
        try {
            // It reads storage rather than latestVideos, so when called from getVideo it draws the
            // response that was just stored.
            String videoText = storeUserData.getString("Latest_videos");
            Gson gson = new Gson();
            Videopojo videopojo = gson.fromJson(videoText, Videopojo.class);
            if (videopojo.getStatus().equals("1")) {
                arrayList.clear();
                // The previous items, placeholders included, are removed before the new video
                // array is added.
                arrayList.addAll(Arrays.asList(videopojo.getData()));
                // Every successful parse creates a new adapter and sets a new layout manager.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                adapter = new VideoAdapter(activity, arrayList);
                binding.recyclerView.setDrawingCacheEnabled(true);
                binding.recyclerView.setAdapter(adapter);

                // Add an item decoration to draw a line between each item
                SeparatorDecoration separatorDecoration = new SeparatorDecoration(activity,
                        Color.parseColor("#44000000"),
                        1.5f);
                // The separator is added only once, so repeated refreshes do not stack extra
                // lines.
                if (binding.recyclerView.getItemDecorationCount() == 0)
                    binding.recyclerView.addItemDecoration(separatorDecoration);

                nativeIndex = 3;
                nativeOffset = 3;
                // Placeholder insertion starts after the adapter is attached, using the index and
                // offset reset in getSwipeVideos.
                addNullToList();

            } else if (videopojo.getStatus().equals("0")) {
                // Status "0" only shows the server message and leaves the current list as it is.
                Toast.makeText(activity, "" + videopojo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Status "2" clears stored user data, opens LoginActivity and finishes the
                    // host activity.
                    if (videopojo.getStatus().equals("2")) {
                        storeUserData.clearData(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The refresh indicator is cleared 2 seconds later, whatever the status was.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);

        }catch (Exception e){
            e.printStackTrace();
            // A cache that fails to parse, or any error while building the list, is cleared. This
            // keeps the same text from being parsed again on the next refresh. A cached copy is
            // downloaded again and the download drawn; a download that fails is not asked for
            // again.
            storeUserData.setString("Latest_videos","");
            if(!latestVideos.equals("")) {
                latestVideos = "";
                getVideo();
            }
        }

    }

    private void addNullToList() {

        // With 10 videos, placeholders go to 2 (size 11, index 6), then 6 (size 12, index 10),
        // then 10 (size 13, index 14). Since 14 > 13 the chain stops after three inserts spread
        // one second apart.
        if (index<= arrayList.size()) {
            arrayList.add(index, "NativeAd");
            adapter.notifyItemInserted(index);

            // insert the next ad slot further down the list
            index = index+ offset+1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addNullToList();
                }
            },1000);
        }
    }

    public void getVideo(){
        // The indicator is cleared after 2 seconds even if the request is still running.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);
        try {
            // No extra parameters are sent; the video tag alone selects the request.
            new AddShow().handleCall(activity, Constants.TAG_GET_VIDEO, new HashMap<>(), new ErrorListner() {
                @Override
                public void onFailed(Object response) {
                    customLoader.dismiss();
                }

                @Override
                public void onLoaded(Object response) {
                    customLoader.dismiss();
                    // The raw response text becomes the cache that setAdapter later parses as
                    // Videopojo JSON, and it replaces any earlier cache even before it is drawn.
                    storeUserData.setString("Latest_videos",response.toString());
                    // latestVideos holds the value read when this refresh began, emptied if it failed
                    // to parse. A new response is displayed now only if there was no cache;
                    // otherwise it shows on the next refresh.
                    if(latestVideos.equals("")) {
                        setAdapter();
                    }
                }

            }, true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void networkDialog(){
        try {
            if(activity!=null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                View convertView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                alert.setView(convertView);

                NoNetworkDialogBinding noNetworkDialogBinding = DataBindingUtil.bind(convertView);
                final AlertDialog dialog = alert.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetworkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Retry calls getVideo directly, without a network check or the loader, so
                        // the response is drawn only if latestVideos is empty.
                        getVideo();
                    }
                });
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
