package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BasicNetwork;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CacheDispatcher;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DiskBasedCache;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentNewsBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.HurlStack;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NetworkDispatcher;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VolleyError;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RequestQueue;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.Response;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.StringRequest;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.XmlToJson;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.gson.Gson;
import com.teltatix.daily.adapters.NewsAdapter;
import com.teltatix.daily.pojo.NewsPojos;
import com.teltatix.daily.utils.SeparatorDecoration;
import com.wang.avi.CustomLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Shows the news feed stored in StoreUserData under "Latest_news" and refreshes it from the
 * network. It also inserts "NativeAd" marker strings into the list at evenly spaced positions.
 */
public class NewsFragment extends Fragment {
    public static final String TAG = "TopFragment";
    public Activity activity;

    public FragmentNewsBinding binding;
    public StoreUserData storeUserData;
    public ArrayList<Object> arrayList = new ArrayList<>();
    // A run may point the feed elsewhere with the system property news.feed.url.
    public String url = System.getProperty("news.feed.url", "https://www.news18.com/rss/tech.xml");
    public StringRequest mStringRequest;
    public RequestQueue mRequestQueue;
    public String cachedNews;
    public CustomLoader customLoader;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public Gson gson = new Gson();
    public int installAppCount;
    /**
     * Each marker insert moves index on by offset + 1, so offset news items sit between markers.
     * With index 2 and offset 3, markers land at 2, 6, 10 and so on.
     */
    public int offset = 3;
    public int index = 2;
    public int nativeOffset, nativeIndex;
    public boolean addCoinCall;
    public boolean ad_boolean = true;
    public HashMap<String, String> map = new HashMap<>();

    /**
     * Builds a fresh RequestQueue on every call, with a disk cache in the "volley" folder under
     * the app cache directory, stops the previous call's queue, and fetches the feed. The swipe
     * spinner is cleared after 2 seconds whatever the outcome.
     */
    private void getNews() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 2000);
        File cacheDir = new File(activity.getCacheDir(), "volley");                 // get cache directory
        BasicNetwork network = new BasicNetwork(new HurlStack());            // initialize network
        if (this.mRequestQueue != null)
            this.mRequestQueue.stop();
        RequestQueue mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);  // pass cache directory and network to RequestQueue
        // stop any dispatchers that are already running
        CacheDispatcher mCacheDispatcher = mRequestQueue.cacheDispatcher;
        if (mCacheDispatcher != null)
            mCacheDispatcher.quit();
        for (NetworkDispatcher dispatcher : mRequestQueue.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        // The cache dispatcher and the network dispatchers must be running before the request is
        // added below. Otherwise the request would wait in a queue no thread reads.
        mRequestQueue.cacheDispatcher = new CacheDispatcher(mRequestQueue.cacheQueue, mRequestQueue.networkQueue, mRequestQueue.delivery, mRequestQueue.network);
        mRequestQueue.cacheDispatcher.start();

        // start the network dispatcher threads.
        for (int i = 0; i < mRequestQueue.networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(mRequestQueue.networkQueue, mRequestQueue.cache, mRequestQueue.delivery, mRequestQueue.network);
            mRequestQueue.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
        // The local queue shadows this field until setup is done, so the field never holds a queue
        // without running dispatchers.
        this.mRequestQueue = mRequestQueue;
        mStringRequest = new StringRequest(0, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        customLoader.dismiss();
                        // The RSS XML is turned into JSON, and the "media:" prefix of each key is
                        // stripped so namespaced tags are stored as plain keys.
                        XmlToJson.Builder build = new XmlToJson.Builder(response);
                        XmlToJson convert = new XmlToJson(build, null);
                        String json = convert.toString();
                        json = json.replaceAll("\"media:([^\"]*)\":", "\"$1\":");
                        storeUserData.setString("Latest_news", json);
                        // If a cache existed at the start of this refresh and parsed, the list was
                        // already drawn from it. The new JSON is only stored and shows on the next
                        // refresh.
                        if (cachedNews.equals("")) {
                            setAdapter();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are logged and close the loader; the stored feed is left as it was.
                        customLoader.dismiss();
                        DebugLog.newBuilder("Error :").append(error.toString()).toString();
                    }
                });
        this.mRequestQueue.add(mStringRequest);
    }

    /**
     * Always fetches. A cached feed is drawn at once; with no cache the loader is shown until the
     * response arrives. Marker spacing is reset first because setAdapter rebuilds the list without
     * markers.
     */
    private void getSwipeNews() {
        offset = 3;
        index = 2;
        cachedNews = storeUserData.getString("Latest_news");
        if (!cachedNews.equals("")) {
            setAdapter();
            getNews();
        } else {
            customLoader.show();
            getNews();
        }
    }

    /**
     * Rebuilds the list from the stored JSON. A parse failure, or a missing rss, channel or item
     * node, lands in the catch. The catch empties the stored feed so the next refresh waits on the
     * network instead of the broken copy. A broken stored copy is fetched again and the fetched
     * feed is drawn; a freshly fetched feed that fails is not fetched again.
     */
    private void setAdapter() {
        try {
            String cachedNews = storeUserData.getString("Latest_news");
            NewsPojos newsPojos = gson.fromJson(cachedNews, NewsPojos.class);
            // Clearing first also removes markers left from an earlier pass, which matches the
            // index reset in getSwipeNews.
            arrayList.clear();
            arrayList.addAll(Arrays.asList(newsPojos.getRss().getChannel().getItem()));
            adapter = new NewsAdapter(activity, arrayList, binding.recyclerView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerView.setHasFixedSize(true);
            // 20 Viewholders will be cached
            binding.recyclerView.setItemViewCacheSize(20);
            binding.recyclerView.setDrawingCacheEnabled(true);
            binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            binding.recyclerView.setAdapter(adapter);
            SeparatorDecoration decoration = new SeparatorDecoration(activity, Color.parseColor("#44000000"), 1.5f);
            if (binding.recyclerView.getItemDecorationCount() == 0)
                binding.recyclerView.addItemDecoration(decoration);
            binding.recyclerView.setNestedScrollingEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }, 2000);
            nativeIndex = 3;
            nativeOffset = 3;
            // Marker insertion must start only after the adapter is attached, because each insert
            // notifies that adapter.
            addNullToList();
        } catch (Exception e) {
            e.printStackTrace();
            storeUserData.setString("Latest_news", "");
            if (!cachedNews.equals("")) {
                cachedNews = "";
                getNews();
            }
        }
    }

    /**
     * Inserts one "NativeAd" string per second until index passes the list size. Inserting at
     * index == size appends at the end. With 10 items, markers go in at 2, 6 and 10; the next
     * index, 14, exceeds the size of 13 and ends the chain.
     */
    private void addNullToList() {
        if (index <= arrayList.size()) {
            arrayList.add(index, "NativeAd");
            adapter.notifyItemInserted(index);
            index = index + offset + 1;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addNullToList();
                }
            }, 1000);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                      @Override
                                                      public void onRefresh() {
                                                          binding.swipeRefresh.setRefreshing(true);
                                                          binding.swipeRefresh.measure(binding.swipeRefresh.getMeasuredWidth(), binding.swipeRefresh.getMeasuredHeight());
                                                          getSwipeNews();
                                                      }
                                                  }

        );
        getSwipeNews();
        return binding.root;
    }

    @Override
    public void onDestroy() {
        if (mRequestQueue != null)
            mRequestQueue.stop();
        super.onDestroy();
    }

}
