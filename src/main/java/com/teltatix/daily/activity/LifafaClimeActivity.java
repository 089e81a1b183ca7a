/*
 * Claims the lifafa whose id comes in the launching intent's "lifafa_id" extra and shows the
 * server's verdict. onCreate stores the id and calls getLifafaClaim. When a network is available,
 * that method sends the id through AddShow.handleCall and parses the reply into
 * ElitePassClimePojo; without a network it shows a retry dialog that calls getLifafaClaim again. A
 * status of "1" shows the received image, any other status shows the expired image, and status "2"
 * also clears the stored user data and goes to login. The banner slot uses the same three-network
 * fallback as the invite screen.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityLifafaClimeBinding;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.teltatix.daily.pojo.ElitePassClimePojo;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Objects;

public class LifafaClimeActivity extends BaseActivity {
    public ActivityLifafaClimeBinding binding;
    public CustomLoader customLoader;
    public StoreData storeData;
    public boolean unityBannerFailed;
    /**
     * Null when the launching intent has no "lifafa_id" extra; it is put into the request map as
     * is.
     */
    public String user_lifafaId;
    public BaseActivity activity;
    public StoreUserData storeUserData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lifafa_clime);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        user_lifafaId = getIntent().getStringExtra("lifafa_id");
        // The claim request is sent before banner setup starts.
        getLifafaClaim();
        fbbanner();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void getLifafaClaim() {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            try {
                // getLifafaClaim is called from onCreate or from the retry button, both on the UI
                // thread, so runOnUiThread runs the block at once.
                runOnUiThread(new Runnable() {

                    public void run() {
                        customLoader.show();
                        HashMap<String, String> userLifafaClaimMap = new HashMap<>();
                        userLifafaClaimMap.put("lifafa_id", user_lifafaId);
                        // The reply arrives through ErrorListner: onLoaded receives the response
                        // object, whose toString is parsed as JSON.
                        new AddShow().handleCall(activity, Constants.TAG_CLAIM_LIFFAFA, userLifafaClaimMap, new ErrorListner() {


                            @Override
                            public void onLoaded(Object object) {
                                customLoader.dismiss();

                                String response = object.toString();
                                ElitePassClimePojo pojo = new Gson().fromJson(response, ElitePassClimePojo.class);
                                // The server's message is shown for every status, before the image
                                // is chosen.
                                binding.messageText.setText(pojo.getMsg());
                                // For example, "1" shows the received image, while "0" or "2"
                                // shows the expired image.
                                if (pojo.getStatus().equals("1")) {
                                    binding.statusImage.setImageResource(R.drawable.received);
                                } else {
                                    binding.statusImage.setImageResource(R.drawable.expired_img);
                                }
                                try {
                                    // Status "2" also logs out: it clears the stored user data,
                                    // opens LoginActivity, and finishes this screen so that Back
                                    // does not return here.
                                    if (pojo.getStatus().equals("2")) {
                                        storeUserData.clearData(activity);
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void onFailed(Object object) {
                                // On failure only the loader is hidden; the message and image keep
                                // whatever the layout gave them.
                                customLoader.dismiss();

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
     * Same banner fallback chain as the invite screen: Facebook, then Unity, then StartApp, and
     * Unity again only if it has not failed. Each successful load or show adds one to CounterBanner.
     */
    public void fbbanner() {

        AdView adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        adView.setAdListener(new AdListener() {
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
        });
        adView.loadAd();
    }

    public void networkDialog() {
        try {
            // activity is assigned in onCreate before any call reaches here, so the dialog is
            // built whenever the network check fails.
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View view = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(view);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(view);
                final AlertDialog alertDialog = builder.create();
                // A transparent window background lets only the inflated layout's own shape show.
                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        // Retry dismisses the dialog and reruns the claim, which checks the
                        // network again and may show a new dialog.
                        getLifafaClaim();
                    }
                });
                alertDialog.show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void getStartAppAdBanner() {

        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Each StartApp load adds one to the shared CounterBanner, just as the Facebook
                // and Unity paths do.
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Returns to Unity only while unityBannerFailed is false.
                if (!unityBannerFailed) {
                    unityBanner();
                }
            }

            @Override
            public void onClick(View view) {

            }
        });

        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        binding.bannerContainer.addView(startAppBanner, bannerParameters);
    }

    public void unityBanner() {
        // The listener is registered before each load so that Unity callbacks reach this screen.
        UnityBanners.setBannerListener(lifaffclimeepassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener lifaffclimeepassbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Detaches the view from any old parent before adding it, since addView rejects a
            // child that already has one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Unloading triggers a fresh load so the slot refills.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String placementId) {
            storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            // The flag is set before StartApp is tried, so the StartApp failure handler will not
            // call Unity again.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };
}
