package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityMainBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseView;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TagManager;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ViewTarget;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.TotalCoinsItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.google.android.material.tabs.TabLayout;
import com.teltatix.daily.adapters.ViewPagerAdapter;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.MaterialShowCase;
import com.teltatix.daily.utils.StoreData;
import com.teltatix.daily.utils.Util;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    public BaseActivity activity;
    public ActivityMainBinding binding;
    public Activity activity2;
    public Context context;
    public static MaterialShowCase materialShowCase;
    public MaterialShowcaseView materialShowcaseViw;
    public int showcaseShown;
    public ViewPagerAdapter adapter;
    public String dates;
    public String gotoacttivity;
    public String CurrentBalance;
    public Boolean start = false;
    public StoreUserData storeUserData;
    public StoreData storeData;

    public Boolean click = false;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.facebook.ads.AdView fbAdview;
    public boolean startAppBannerFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activity2 = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        if (UnityAds.isInitialized() == false) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }
        click(activity2);
        fbbanner();
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setTabLayout();
            }
        }, 100);
        try {
            String userId = storeUserData.getString("user_id");
            if (!TagManager.isSent("sendTag()")) {
                try {
                    TagManager.send(new JSONObject().put("user_id", userId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            StartAppSDK.init(this, getResources().getString(R.string.startappId), false);
            StartAppAd.disableSplash();
            binding.balanceText.setText("00");
            binding.nameText.setText(storeUserData.getString("name"));
            Glide.with(activity).load(Uri.parse(storeUserData.getString("profile_image"))).placeholder(R.drawable.menu2).error(R.drawable.menu2).into(binding.profileImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.walletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, WalletActivity.class));
            }
        });
    }

    private void call_balance_api() {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            AddShow addShow = new AddShow();
            addShow.handleCall(
                    activity, Constants.TAG_TOTAL_COINS,
                    hashMap, new ErrorListner() {
                        @Override
                        public void onFailed(Object object) {
                            object.toString();
                        }

                        @Override
                        public void onLoaded(Object object) {
                            object.toString();
                            TotalCoinsItem item = (TotalCoinsItem) object;
                            storeUserData.setString("user_balance", String.valueOf(item.getData()));
                            binding.balanceText.setText(String.valueOf(item.getData()));
                            CurrentBalance = String.valueOf(item.getData());
                            try {
                                if (item.getStatus().equals("2")) {
                                    storeUserData.clearData(activity);
                                    startActivity(new Intent(activity, LoginActivity.class));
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

    private void setTabLayout() {
        try {
            adapter = new ViewPagerAdapter(activity.getSupportFragmentManager(), 0);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.setOffscreenPageLimit(0);
            customTab();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void customTab() {
        try {
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.whiteColor));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabSelectedcolor));
                    ImageView tab_icon = (ImageView) view.findViewById(R.id.tab_icon);
                    tab_icon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.tabSelectedcolor), PorterDuff.Mode.SRC_IN);
                    storeData.setInt("Tab_Location", tab.getPosition());
                    if (tab.getPosition() == 2) {
                        binding.fab.setVisibility(View.GONE);
                    } else {
                        binding.fab.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    ImageView tab_icon = (ImageView) view.findViewById(R.id.tab_icon);
                    tab_icon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.tabcolor), PorterDuff.Mode.SRC_IN);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            LinearLayout tab_1 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
            ImageView tab_icon = (ImageView) tab_1.findViewById(R.id.tab_icon);
            tab_icon.setImageResource(R.drawable.tab_home);
            tab_icon.setColorFilter(ContextCompat.getColor(this, R.color.tabSelectedcolor), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setCustomView(tab_1);
            LinearLayout tab_2 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
            ImageView tab_icon2 = (ImageView) tab_2.findViewById(R.id.tab_icon);
            tab_icon2.setImageResource(R.drawable.tab_invite);
            Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setCustomView(tab_2);
            LinearLayout tab_3 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
            ImageView tab_icon3 = (ImageView) tab_3.findViewById(R.id.tab_icon);
            tab_icon3.setImageResource(R.drawable.tab_profile);
            Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setCustomView(tab_3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (showcaseShown == 1) {
                materialShowcaseViw.dismiss();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** Calling banner*/
    //facebook BANNER ADS FUNCTION
    public void fbbanner() {
        fbAdview = new com.facebook.ads.AdView(activity, getResources().getString(R.string.fbbanner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(fbAdview);
        fbAdview.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getStartAppAdBanner();
                    }
                }, 200);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                int counter = storeData.getInt("CounterBanner");
                counter++;
                storeData.setInt("CounterBanner", counter);
            }

            @Override
            public void onAdClicked(Ad ad) {
                try {
                    if (storeUserData.getString("banner_type").equals("install")) {
                    } else {
                        storeData.setInt("CounterBanner", 0);
                    }
                    storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        fbAdview.loadAd();
    }


    /*** Shows the showcase that points at the banner ads */
    public void click(final Activity activity2) {
        try {
            materialShowCase = new MaterialShowCase() {
                @Override
                public void matirialShowcase(MaterialShowcaseView showcaseView) {
                    MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(activity2);
                    builder.showcaseView.setTarget(new ViewTarget(binding.bannerContainer));
                    MaterialShowcaseView.setDismissText(builder.showcaseView, "Click on bottom banner ads and install app to go ahead");
                    MaterialShowcaseView.setContentTextColor(builder.showcaseView, Color.parseColor("#FFFFFF"));
                    MaterialShowcaseView.setDismissOnTouch(builder.showcaseView, true);
                    builder.shapePadding = 1;
                    builder.shouldWorkForTextureViews = false;
                    MaterialShowcaseView build = builder.show();
                    storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));
                    build.setListener(new MaterialShowcaseListener() {
                        @Override
                        public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                            showcaseShown = 0;
                        }

                        @Override
                        public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
                            showcaseShown = 1;
                        }
                    });
                    materialShowcaseViw = build;

                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*** Calliing materail function */
    public void getMaterial() {
        materialShowCase.matirialShowcase(materialShowcaseViw);
    }

    /*** start app ADS FUNCTION*/
    public void getStartAppAdBanner() {
        Banner startAppBanner = new Banner(activity, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                int counter = storeData.getInt("CounterBanner");
                counter++;
                storeData.setInt("CounterBanner", counter);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // A failed StartApp banner is asked again once only, so it does not retry without end.
                if (!startAppBannerFailed) {
                    startAppBannerFailed = true;
                    getStartAppAdBanner();
                }
            }

            @Override
            public void onClick(View view) {
                try {
                    if (storeUserData.getString("banner_type").equals("install")) {
                    } else {
                        storeData.setInt("CounterBanner", 0);
                    }
                    storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.bannerContainer.addView(startAppBanner, bannerParameters);
    }

    /*** unity banner ADS FUNCTION*/
    public void unityBanner() {
        UnityBanners.setBannerListener(mainUnityBannerListener);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener mainUnityBannerListener = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {

        }

        @Override
        public void onUnityBannerShow(String s) {
            int counter = storeData.getInt("CounterBanner");
            counter++;
            storeData.setInt("CounterBanner", counter);
        }

        @Override
        public void onUnityBannerClick(String s) {
            try {
                if (storeUserData.getString("banner_type").equals("install")) {
                } else {
                    storeData.setInt("CounterBanner", 0);
                }
                storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnityBannerHide(String s) {
        }

        @Override
        public void onUnityBannerError(String s) {
            fbbanner();
        }
    };


    /*** No network Dialog*/
    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View views = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                builder.setView(views);
                NoNetworkDialogBinding dialogBinding = DataBindingUtil.bind(views);
                final AlertDialog dialog = builder.create();

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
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
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onResume() {
        super.onResume();
        click = true;
        call_balance_api();
        Util.update(activity);
        interstitialAd = new com.facebook.ads.InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        interstitialAd.loadAd();
        if (UnityAds.isInitialized() == false) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }
        try {
            if (storeData.getInt("CounterBanner") > storeUserData.getInt("ad_banner")) {
                if (storeUserData.getString("banner_type").equals("install")) {
                    int appCount = Constant.getInstalledAppCount(this);
                    if (appCount == Integer.parseInt(storeUserData.getString("app_counter")) + 1) {
                        storeUserData.setString("app_counter", String.valueOf("0"));
                        storeData.setInt("CounterBanner", 0);
                    }
                }
            }
            if (storeData.getInt("CounterAds") > storeUserData.getInt("ad_counter")) {
                if (storeUserData.getString("full_type").equals("install")) {
                    int appCount = Constant.getInstalledAppCount(this);
                    if (appCount == Integer.parseInt(storeUserData.getString("app_counter")) + 1) {
                        storeUserData.setString("app_counter", String.valueOf("0"));
                        storeData.setInt("CounterAds", 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
