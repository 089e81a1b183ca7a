/*
 * Loads the user's withdraw history from the server and lists it in a RecyclerView, with the same
 * Facebook, Unity, StartApp banner chain as the redeem screen. onCreate sets up the adapter over
 * redeemcoinHistoryList, and getRedeemHistory then fills that list in place when the reply has
 * status "1" and at least one entry. Status "2" logs the user out. Without a network, a dialog
 * offers a retry that calls getRedeemHistory again.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemHistoryBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.WithdrawItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.teltatix.daily.adapters.RedeemHistoryAdapter;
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

public class RedeemHistoryActivity extends BaseActivity {

    public RedeemHistoryBinding binding;
    public Activity activity;
    public CustomLoader customLoader;
    public RedeemHistoryAdapter adapter;
    public StoreUserData storeUserData;
    public StoreData storeData;
    /**
     * Created once and passed to the adapter; replies change its contents in place and then notify
     * the adapter.
     */
    public List<Object> redeemcoinHistoryList = new ArrayList<>();
    /**
     * Set to true on a Unity error and never reset here; a StartApp failure tries Unity again only
     * while it is false.
     */
    public boolean unityBannerFailed;
    public AdView adView;
    /**
     * Passed by unityBanner to the static UnityBanners listener setter; onDestroy clears it if it
     * is still the one set.
     */
    public IUnityBannerListener rhhabannerListner=new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A View can have only one parent, and addView throws if it is still attached, so the
            // banner view is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.adContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // An unloaded Unity banner is followed at once by a new load request.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
            // Shared counter; the Facebook and StartApp callbacks and RedeemForDiamnodActivity
            // bump the same key.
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
            // The flag makes the later StartApp failure stop instead of handing back to Unity.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_redeem_history);

        Constant.closeIfVPN(activity);
        storeUserData = new StoreUserData(activity);
        customLoader = new CustomLoader(activity, false);
        storeData = new StoreData(activity);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Fixed size tells RecyclerView that adapter changes do not alter its own size, so it does
        // not lay itself out again on each update.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new RedeemHistoryAdapter(activity, redeemcoinHistoryList);
        binding.recyclerView.setAdapter(adapter);

        getRedeemHistory();
        fbbanner();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Posts an empty parameter map under TAG_WITHDRAW_HISTORY; a failure only dismisses the loader
     * and leaves the list as it was.
     */
    private void getRedeemHistory() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            customLoader.show();
            new AddShow().handleCall(activity, Constants.TAG_WITHDRAW_HISTORY, new HashMap<>(), new ErrorListner() {
                @Override
                public void onFailed(Object response) {
                    customLoader.dismiss();
                }

                @Override
                public void onLoaded(Object response) {
                    customLoader.dismiss();
                    WithdrawItem body = (WithdrawItem) response;
                    if (body.getStatus().equals("1")) {
                        // An empty data list leaves the earlier entries on screen: after a retry,
                        // a reply with zero items keeps the old rows, while a reply with three
                        // items replaces all rows with those three.
                        if (body.getData().size() > 0) {
                            redeemcoinHistoryList.clear();
                            redeemcoinHistoryList.addAll(body.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    try {
                        // Status "2" clears the stored user data, opens LoginActivity and finishes
                        // this screen.
                        if (body.getStatus().equals("2")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, true);
        } else {
            networkDialog();
        }
    }
    public void fbbanner(){
        // Kept in the adView field so onDestroy can destroy it, and added to adContainer before
        // the load starts.
        adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.adContainer.addView(adView);
        // On failure the banner falls back to Unity, which in turn falls back to StartApp
        AdListener adListener=new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        adView.setAdListener(adListener);
        adView.loadAd();
    }
    public void unityBanner(){
        UnityBanners.setBannerListener(rhhabannerListner);
        // The listener is set before loadBanner, so this load reports to this activity.
        UnityBanners.loadBanner(activity,getResources().getString(R.string.unity_banner));
    }
    public void getStartAppAdBanner(){
        Banner bannerView;
        bannerView = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }
            @Override
            public void onFailedToReceiveAd(View view) {
                // Back to Unity only if it has not failed yet, so the two do not alternate forever
                if (!unityBannerFailed) unityBanner();
            }
            @Override
            public void onClick(View view) {
            }
        });

        // Full width, with the height left to the StartApp banner itself.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.adContainer.addView(bannerView, layoutParams);


    }

    /**
     * The retry button here dismisses the dialog and calls getRedeemHistory again, which checks
     * the network again and can reopen this dialog.
     */
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater layoutInflater = getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.nonetwork_dialog, null);
                builder.setView(dialogView);

                NoNetworkDialogBinding noNetworkDialog = DataBindingUtil.bind(dialogView);

                AlertDialog dialog = builder.create();
                // The transparent background leaves only the layout visible; if the window is
                // null, requireNonNull throws, the catch below prints it, and no dialog is shown.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetworkDialog.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getRedeemHistory();
                    }
                });

                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) adView.destroy();
        // The static Unity listener is cleared only if it is still this activity's, so one set
        // later by another screen stays in place.
        if (UnityBanners.getBannerListener() == rhhabannerListner) UnityBanners.setBannerListener(null);
        super.onDestroy();
    }


}
