package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.NoNetworkDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MaterialShowcaseView;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentHomeBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AndroidUtils;
import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.teltatix.daily.activity.ElitePassActivity;
import com.teltatix.daily.activity.ExtraBonusActivity;
import com.teltatix.daily.activity.InviteActivity;
import com.teltatix.daily.activity.TeltaTixActivity;
import com.teltatix.daily.activity.LuckySpinActivity;
import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.utils.Constant;
import com.teltatix.daily.utils.MaterialShowCase;
import com.teltatix.daily.utils.StoreData;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.Objects;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public FragmentHomeBinding binding;
    public Activity activity;
    public Context context;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;
    public String gotoacttivity="",dates;
    public int i;
    public Boolean click = false,start=false,start2=false,unity=false;
    public InterstitialAd interstitialAd;
    public MaterialShowcaseView materialShowcaseView;
    public MaterialShowCase materialShowCase;

    public HomeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        activity = getActivity();
        context = getActivity();
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);
        button_init();
        return binding.root;
    }

    public void button_init() {
        // init button
        binding.btnExtraBonusCard.setOnClickListener(this);
        binding.btnGetSpin.setOnClickListener(this);
        binding.btnTeltaTixCard.setOnClickListener(this);
        binding.inviteBtn.setOnClickListener(this);
        binding.userParticipate.setOnClickListener(this);
    }

   private void click(){
        try {
          new MainActivity().getMaterial();
        } catch (Exception e) {
         e.printStackTrace();
        }
   }

    // Each card shows a fullscreen ad (Facebook first, Unity as fallback) before opening its screen
    @Override
    public void onClick(View view) {
        if (AndroidUtils.isNetworkAvailable(activity)) {
            switch (view.getId()) {
                case R.id.btn_extra_bonus_card:
                    if (click) {
                        start=false;
                        start2=false;
                        click = false;
                        gotoacttivity = "user_extra_bonus";
                        storeUserData.setString("goto_act", gotoacttivity);
                        customLoader.show();

                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }



                        else{
                            if (!UnityAds.isInitialized()) {
                                unity=true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), homelistner, false);
                            } else {
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(homelistner);
                                    UnityAds.show(activity);
                                } else {
                                    if(customLoader!=null)
                                        customLoader.dismiss();
                                    if(!click) {
                                        click = true;
                                        start2=true;
                                        getItem(gotoacttivity);
                                    }else {
                                        click = true;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case R.id.user_participate:
                    if (click) {
                        start=false;
                        start2=false;
                        click = false;
                        gotoacttivity = "user_participate";
                        storeUserData.setString("goto_act", gotoacttivity);
                        customLoader.show();

                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }



                        else{
                            if (!UnityAds.isInitialized()) {
                                unity=true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), homelistner, false);
                            } else {
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(homelistner);
                                    UnityAds.show(activity);
                                } else {
                                    if(customLoader!=null)
                                        customLoader.dismiss();
                                    if(!click) {
                                        click = true;
                                        start2=true;
                                        getItem(gotoacttivity);
                                    }else {
                                        click = true;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case R.id.btn_get_spin:
                  if(storeData.getInt("CounterBanner")>storeUserData.getInt("ad_banner")){
                    click();
                  }else {
                    if (click) {
                        start=false;
                        start2=false;
                        click = false;
                        gotoacttivity = "user_lucky_spin";
                        storeUserData.setString("goto_act", gotoacttivity);
                        customLoader.show();

                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }



                        else{
                            if (!UnityAds.isInitialized()) {
                                unity=true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), homelistner, false);
                            } else {
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(homelistner);
                                    UnityAds.show(activity);
                                } else {
                                    if(customLoader!=null)
                                        customLoader.dismiss();
                                    if(!click) {
                                        click = true;
                                        start2=true;
                                        getItem(gotoacttivity);
                                    }else {
                                        click = true;
                                    }
                                }
                            }
                        }
                    }
                  }
                    break;
                case R.id.btn_lucky_lifafa_card:
                    if(storeData.getInt("CounterBanner")>storeUserData.getInt("ad_banner")){
                    click();
                    } else {
                    if (click) {
                        start=false;
                        start2=false;
                        click = false;
                        gotoacttivity = "user_lucky_lifafa";
                        storeUserData.setString("goto_act", gotoacttivity);
                        customLoader.show();

                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }



                        else{
                            if (!UnityAds.isInitialized()) {
                                unity=true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), homelistner, false);
                            } else {
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(homelistner);
                                    UnityAds.show(activity);
                                } else {
                                    if(customLoader!=null)
                                        customLoader.dismiss();
                                    if(!click) {
                                        click = true;
                                        start2=true;
                                        getItem(gotoacttivity);
                                    }else {
                                        click = true;
                                    }
                                }
                            }
                        }
                    }
                    }
                    break;
                case R.id.invite_btn:
                    if (click) {
                        start=false;
                        start2=false;
                        click = false;
                        gotoacttivity = "invites_friends";
                        storeUserData.setString("goto_act", gotoacttivity);
                        customLoader.show();

                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }



                        else{
                            if (!UnityAds.isInitialized()) {
                                unity=true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), homelistner, false);
                            } else {
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(homelistner);
                                    UnityAds.show(activity);
                                } else {
                                    if(customLoader!=null)
                                        customLoader.dismiss();
                                    if(!click) {
                                        click = true;
                                        start2=true;
                                        getItem(gotoacttivity);
                                    }else {
                                        click = true;
                                    }
                                }
                            }
                        }
                    }
                    break;
            }

        } else {
            networkDialog();
        }}

    public void networkDialog() {
        try {
            if (activity != null) {
                AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                View dialogView = getLayoutInflater().inflate(R.layout.nonetwork_dialog, null);
                alert.setView(dialogView);
                NoNetworkDialogBinding noNetworkDialogBinding = (NoNetworkDialogBinding) DataBindingUtil.bind(dialogView);
                final AlertDialog dialog = alert.create();
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                noNetworkDialogBinding.retryButton.setOnClickListener(new View.OnClickListener() {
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

    private void fbFullScreen() {
        interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));

        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

                if (gotoacttivity.equals("user_lucky_spin") ||
                        gotoacttivity.equals("user_lucky_lifafa")) {
                    if (storeData.getInt("CounterAds") >= storeUserData.getInt("ad_counter")) {
                        Toast.makeText(activity, "Click on this fullscreen ads and install app to go ahead. ",
                                Toast.LENGTH_LONG).show();
                    }
                }

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {


                if (customLoader != null)
                    customLoader.dismiss();

                if (!(gotoacttivity.equals("user_lucky_spin") ||
                        gotoacttivity.equals("user_lucky_lifafa"))) {
                    storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

                    if (!start2) {
                        click = true;
                        start2=true;
                        getItem(gotoacttivity);
                    }

                } else {
                    if (storeData.getInt("CounterAds") <= storeUserData.getInt("ad_counter")) {
                        storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

                        if (!start2) {
                            click = true;
                            start2=true;
                            getItem(gotoacttivity);
                        }
                    }

                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {


                if (customLoader != null)
                    customLoader.dismiss();
                click = true;

            }

            @Override
            public void onAdLoaded(Ad ad) {


            }

            @Override
            public void onAdClicked(Ad ad) {
                if (gotoacttivity.equals("user_lucky_spin") ||
                        gotoacttivity.equals("user_lucky_lifafa")) {
                    if (!storeUserData.getString("full_type").equals("install")) {
                        storeData.setInt("CounterAds", 0);
                    }

                }
                storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));


            }

            @Override
            public void onLoggingImpression(Ad ad) {


            }
        };

        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();
    }

    public void getItem(String type) {
        try {
            switch (type) {
                case "user_lucky_spin":
                    startActivity(new Intent(activity, LuckySpinActivity.class));
                    break;
                case "user_participate":
                    startActivity(new Intent(activity, ElitePassActivity.class).putExtra("dates", dates));
                    break;
                case "user_extra_bonus":
                    startActivity(new Intent(activity, ExtraBonusActivity.class));
                    break;
                case "invites_friends":
                    startActivity(new Intent(activity, InviteActivity.class));
                    break;
                case "user_lucky_lifafa":
                    startActivity(new Intent(activity, TeltaTixActivity.class));
                    break;
            }
        } catch (ActivityNotFoundException e) {
            DebugLog.newBuilder("getItem: ").append(e.getMessage()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public IUnityAdsListener homelistner = new IUnityAdsExtendedListener() {
        @Override
        public void onUnityAdsReady(final String s) {

            DeviceLog.debug("onUnityAdsReady: " + s);
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(unity) {
                        unity = false;
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        } else {
                            if (customLoader != null)
                                customLoader.dismiss();

                            click = true;
                            start2=true;
                            getItem(gotoacttivity);
                        }
                    }
                }
            });

        }


        @Override
        public void onUnityAdsStart(String s) {
            DeviceLog.debug("onUnityAdsStart: " + s);
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }

            DebugLog.newBuilder("").append(storeData.getInt("CounterAds")).toString();
            String adCounter = "" + storeUserData.getInt("ad_counter");
            if (gotoacttivity.equals("user_lucky_spin") ||
                    gotoacttivity.equals("user_lucky_lifafa")) {
                if (storeData.getInt("CounterAds") >= storeUserData.getInt("ad_counter")) {
                    Toast.makeText(activity, "Click on this fullscreen ads and install app to go ahead. ",
                            Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onUnityAdsFinish(final String s, final UnityAds.FinishState finishState) {
            DeviceLog.debug("onUnityAdsFinish: " + s + " - " + finishState);
            try {
                UnityAds.removeListener(homelistner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (!(gotoacttivity.equals("user_lucky_spin") ||
                        gotoacttivity.equals("user_lucky_lifafa"))) {
                    storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

                    click = true;
                    start2=true;
                    getItem(gotoacttivity);

                } else {
                    if (storeData.getInt("CounterAds") <= storeUserData.getInt("ad_counter")) {
                        storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);

                        click = true;
                        start2=true;
                        getItem(gotoacttivity);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            DeviceLog.debug("onUnityAdsError: " + unityAdsError + " - " + s);
            UnityAds.removeListener(homelistner);
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }

            click = true;

        }

        @Override
        public void onUnityAdsClick(String s) {
            if (gotoacttivity.equals("user_lucky_spin") ||
                    gotoacttivity.equals("user_lucky_lifafa")) {
                if (!storeUserData.getString("full_type").equals("install")) {
                    storeData.setInt("CounterAds", 0);
                }

            }

            storeUserData.setString("app_counter", String.valueOf(Constant.getInstalledAppCount(activity)));
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState t1) {

        }
    };

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
public void setunityAd(){
    if (!UnityAds.isInitialized()) {

        UnityAds.initialize(activity, getResources().getString(R.string.game_id), homelistner, false);
    } else {
        if (UnityAds.isReady()) {
            UnityAds.addListener(homelistner);

        }
    }
}
    @Override
    public void onResume() {
        super.onResume();

        // The old interstitial is destroyed unless a tap still waits on it (click false): its
        // dismiss callback may come after this resume, and start2 tells it that it has not led on.
        if (interstitialAd != null && click)
            interstitialAd.destroy();
        click = true;
        fbFullScreen();
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), null, false);
        }
     }
}
