/*
 * Runs a prize wheel that awards 5, 10 or 15 coins, puts an ad between the win and the claim, and
 * then locks the wheel behind a ten-minute countdown. A spin picks a value, plays two chained
 * rotations and, when the prize is not zero, opens a claim dialog. Claiming shows a Facebook
 * interstitial if one is loaded, else a Unity ad, else nothing. The paths where an ad is
 * dismissed, finishes or is unavailable lead into getTaskMethod, which starts the countdown and
 * hands the coins to LuckySpinClimeActivity, while ad errors only re-arm the claim button. The
 * countdown's remaining time and deadline are saved to the "pref" preferences in onStop and
 * rebuilt in onStart, so it keeps running across visits; a banner slot tries Facebook first, then
 * Unity, then StartApp.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LuckySpinBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SpinDialogBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.core.log.DeviceLog;
import com.unity3d.services.core.misc.Utilities;
import com.wang.avi.CustomLoader;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

public class LuckySpinActivity extends BaseActivity {

    public BaseActivity activity;
    public LuckySpinBinding binding;
    public InterstitialAd interstitialAd;
    public CustomLoader customLoader;
    public StoreUserData storeUserData;
    public StoreData storeData;

    /**
     * Cooldown length: 600000 ms is ten minutes, also the default when no saved time exists.
     */
    public static final long START_TIME_IN_MILLIS = 600000;
    public CountDownTimer mCountDownTimer;

    /**
     * True while a countdown is active; saved and restored with mLeftTimeInMillis and mEndTime so
     * onStart can resume it.
     */
    public boolean mTimerRunning;

    /**
     * Milliseconds left on the countdown, refreshed on each one-second tick and reset to the full
     * length when the countdown finishes.
     */
    public long mLeftTimeInMillis;
    /**
     * Wall-clock deadline in epoch milliseconds, set when a countdown starts; onStart subtracts
     * the current time from it to find what is left after the screen was away.
     */
    public long mEndTime;
    /**
     * Prize of the last spin as text; the ad callbacks read it when they pass the reward on.
     */
    public String coins = "0";
    /**
     * click is the claim gate: true means a claim may start, cleared when one starts and set again
     * on ad errors or resume. start2 records that the hand-off to the claim screen has happened,
     * and unity asks the Unity ready callback to show an ad once.
     */
    public Boolean click = false, start = false, start2 = false, unity = false;

    /**
     * The possible spin outcomes; each maps to a prize in spinNow.
     */
    public List<Integer> givenList = Arrays.asList(1, 2, 3);
    /**
     * Set once the Unity banner reports an error, so the StartApp fallback does not go back to
     * Unity.
     */
    public boolean unityBannerFailed;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_lucky_spin);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        storeData = new StoreData(activity);

        binding.spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A uniform index into givenList picks the outcome, so each of 1, 2 and 3 comes up
                // a third of the time.
                Random rand = new Random();
                int value = givenList.get(rand.nextInt(givenList.size()));
                spinNow(value);

            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only the banner is requested here; the interstitial is loaded in onResume, so a fresh
        // one exists on each return.
        fbbanner();
    }

    /**
     * Requests a Facebook banner of 50 dp height into bannerLayout; a load error moves the slot to
     * Unity, and each load adds one to the stored CounterBanner count.
     */
    public void fbbanner() {

        adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerLayout.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        adView.loadAd();
    }

    /**
     * Builds and loads a new Facebook interstitial into the field, replacing the previous
     * reference; onResume calls it on each return. Display adds to CounterAds, dismissal hands off
     * the reward, and an error re-arms the claim without rewarding.
     */
    private void fbFullScreen() {
        interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_fullscreen));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                if (customLoader != null) {
                    customLoader.dismiss();
                }
                // start2 rather than click: onResume sets click again when the ad closes, which
                // may come before this callback
                if (!start2) {
                    click = true;
                    start2 = true;
                    getTaskMethod(coins);

                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                customLoader.dismiss();
                // Only the gate is reopened: the user can tap claim again, and no reward is passed
                // on.
                click = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.setAdListener(adListener);

        interstitialAd.loadAd();
    }


    private void setunityAd() {

        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), lspinlistner, false);
        } else {
            if (UnityAds.isReady()) {
                UnityAds.addListener(lspinlistner);
            }
        }

    }

    /**
     * Unity listener used by the claim path: it shows an ad once Unity reports ready, dismisses
     * the loader when the ad starts and passes the reward on when it finishes. It removes itself
     * after a finish or an error.
     */
    public IUnityAdsListener lspinlistner = new IUnityAdsExtendedListener() {

        @Override
        public void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
            // The work is posted to the UI thread because it touches the loader, shows an ad and
            // may start an activity.
            Utilities.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Acts only when the claim path set unity while initializing Unity; clearing
                    // the flag first means later ready events show nothing.
                    if (unity) {
                        unity = false;
                        if (UnityAds.isReady()) {
                            UnityAds.show(activity);
                        } else {
                            if (customLoader != null) {
                                customLoader.dismiss();
                            }
                            click = true;
                            start2 = true;
                            getTaskMethod(coins);
                        }
                    }

                }
            });

        }

        @Override
        public void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);
            if (activity != null) {
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            }
            // Counts a shown Unity ad in the same CounterAds total as Facebook interstitials.
            storeData.setInt("CounterAds", storeData.getInt("CounterAds") + 1);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);

            try {
                UnityAds.removeListener(lspinlistner);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // The reward is passed on for every finish state, skipped or completed alike.
                click = true;
                start2 = true;
                getTaskMethod(coins);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            DeviceLog.debug("onUnityAdsError: " + error + " - " + message);

            try {
                UnityAds.removeListener(lspinlistner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity != null)
                if (customLoader != null) {
                    customLoader.dismiss();
                }
            // As with the Facebook error path, the claim button works again but nothing is
            // rewarded.
            click = true;
        }

        @Override
        public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

        }

        @Override
        public void onUnityAdsClick(String placementId) {

        }

    };

    /**
     * Plays a run-up spin from R.anim.spinrotate, then a decelerating turn whose end angle and
     * length depend on value, and at the end turns value into a prize. For value 2 the turn ends
     * at 360 - 2*40 = 280 degrees after 1000 + (9 - 2)*40 = 1280 ms; value 3 stops at 240 degrees
     * in 1240 ms, value 1 at 320 degrees in 1320 ms.
     */
    private void spinNow(int value) {
        // The pivot is the wheel's centre, half of its own width and height.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, ((360) - (value * 40)), Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        int spintime = (9 - value) * 40;
        spintime = 1000 + spintime;

        rotateAnimation.setDuration(spintime);

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation instead of snapping back to 0.
        rotateAnimation.setFillAfter(true);
        binding.wheelImage.setDrawingCacheEnabled(true);
        // The cast needs the spinrotate resource to define a rotate animation; any other kind
        // throws ClassCastException.
        final RotateAnimation runUpAnimation = (RotateAnimation) AnimationUtils.loadAnimation(
                binding.rootView.getContext(),
                R.anim.spinrotate);
        runUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the prize turn after the run-up, so the wheel is seen spinning before it
                // settles.
                binding.wheelImage.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animation.toString();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 3 gives 15, 2 gives 10, 1 gives 5 coins; any other value leaves coins as it was.
                switch (value) {
                    case 3:
                        coins = "15";
                        break;
                    case 2:
                        coins = "10";
                        break;
                    case 1:
                        coins = "5";
                        break;
                    case 0:
                        coins = "0";
                        break;
                }
                // A zero prize opens no dialog, so nothing can be claimed.
                if (!coins.equals("0")) {
                    openSpinDialog(coins);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.wheelImage.startAnimation(runUpAnimation);
    }

    /**
     * Hands a won prize to the claim screen: locks the spin button, starts the ten-minute
     * countdown, opens LuckySpinClimeActivity with the coins under the "cooins" extra and closes
     * this screen. The countdown starts before finish() so that onStop saves it as running and the
     * next visit shows the remaining time.
     */
    public void getTaskMethod(String coins) {
        try {
            binding.spinButton.setEnabled(false);
            startTime();
            startActivity(new Intent(activity, LuckySpinClimeActivity.class).putExtra("cooins", coins));
            finish();
            // Still runs after finish(), which only schedules the close.
            storeUserData.setBoolean("add_bonus", true);
        } catch (ActivityNotFoundException anfe) {
            String message = "getItem: " + anfe.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the won amount in a dialog with close and claim buttons; close discards the prize,
     * claim starts the ad path that leads to the reward.
     */
    public void openSpinDialog(String coins) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Inflated with no parent because the dialog supplies the window it is placed in.
            View dialogView = this.getLayoutInflater().inflate(R.layout.spinlayout, null);
            builder.setView(dialogView);
            SpinDialogBinding dialogBinding = DataBindingUtil.bind(dialogView);

            final AlertDialog dialog = builder.create();
            // A missing window throws here; the outer catch then drops the dialog, so the prize
            // cannot be claimed.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBinding.coinsText.setText(coins);
            dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialogBinding.claimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The gate stops a second claim while one is in progress; the flags are
                    // cleared so this claim's callbacks start from a known state.
                    if (click) {
                        start = false;
                        click = false;
                        start2 = false;
                        customLoader.show();
                        // Facebook first: if its interstitial has loaded it is shown, and its
                        // dismissal passes the reward on.
                        if (interstitialAd.isAdLoaded()) {

                            try {
                                interstitialAd.show();
                            } catch (Exception e) {
                                customLoader.dismiss();
                                click = true;
                                e.printStackTrace();
                            }
                        } else {
                            // Unity not yet started: initialize it with the claim listener and set
                            // unity so the ready callback shows the ad.
                            if (!UnityAds.isInitialized()) {
                                unity = true;
                                UnityAds.initialize(activity, activity.getResources().getString(R.string.game_id), lspinlistner, false);
                            } else {
                                // The listener is added before show() so the start and finish
                                // events reach it.
                                if (UnityAds.isReady()) {
                                    UnityAds.addListener(lspinlistner);
                                    UnityAds.show(activity);
                                } else {
                                    // No ad from either network: the reward goes ahead without
                                    // one. click was cleared at the start of this claim, so the
                                    // first branch below runs.
                                    if (customLoader != null) {
                                        customLoader.dismiss();
                                    }
                                    if (!click) {
                                        click = true;
                                        start2 = true;
                                        getTaskMethod(coins);
                                    } else {
                                        click = true;
                                    }
                                }
                            }
                        }

                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the Unity banner listener and asks for the banner placement; the listener adds the
     * banner view on load and falls back to StartApp on error.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(lspinpassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));

    }

    /**
     * Last banner fallback: adds a StartApp banner across the full width of bannerLayout.
     */
    public void getStartAppAdBanner() {
        BannerListener bannerListener = new BannerListener() {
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


        };
        ViewGroup.LayoutParams barParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Banner startAppBanner = new Banner(this, bannerListener);
        binding.bannerLayout.addView(startAppBanner, barParams);
    }

    public IUnityBannerListener lspinpassbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A view can have only one parent, so it is detached from any earlier one; addView
            // would otherwise throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerLayout.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // An unloaded banner is requested again, keeping the slot filled.
            unityBanner();
        }

        @Override
        public void onUnityBannerShow(String s) {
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
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };


    @Override
    public void onDestroy() {
        // Releases both Facebook ads, and clears the Unity banner listener only while it is still
        // this screen's, so one set elsewhere stays.
        if (interstitialAd != null)
            interstitialAd.destroy();
        if (adView != null)
            adView.destroy();
        if (UnityBanners.getBannerListener() == lspinpassbannerListner)
            UnityBanners.setBannerListener(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old interstitial is destroyed unless a claim still waits on it (click false): its
        // dismiss callback may come after this resume.
        if (interstitialAd != null && click)
            interstitialAd.destroy();
        // Every return reopens the claim gate and loads a fresh interstitial for the next claim.
        click = true;
        fbFullScreen();
        if (!UnityAds.isInitialized()) {
            // Unity is started without a listener so it can prepare ads before a claim; the claim
            // path adds its own listener later.
            UnityAds.initialize(activity, getResources().getString(R.string.game_id), null, false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the countdown from the "pref" store; with no saved state the full ten minutes
        // and a stopped timer are assumed.
        SharedPreferences prefs = activity.getSharedPreferences("pref", MODE_PRIVATE);

        mLeftTimeInMillis = prefs.getLong("millisLeft", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning", false);
        // Lets the first tick of the countdown swap the button to its go_back look once.
        storeUserData.setBoolean("check", true);
        updateCountDownText();
        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime", 0);
            // Time left is the saved deadline minus now, so time spent away from the screen
            // counts; a deadline 125000 ms ahead leaves 02:05.
            mLeftTimeInMillis = mEndTime - System.currentTimeMillis();
            // A deadline already past is clamped to zero and a timer started with nothing left,
            // whose finish handler restores the spin button.
            if (mLeftTimeInMillis < 0) {
                mLeftTimeInMillis = 0;
                mTimerRunning = false;
                startTime();
            } else {
                startTime();
            }

        } else {
            // No countdown: show the plain spin button with no text.
            binding.spinButton.setBackgroundResource(R.drawable.spin);
            binding.spinButton.setText("");
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Saves the countdown state for onStart and stops the ticking timer so it no longer
        // updates this stopped screen.
        SharedPreferences prefs = activity.getSharedPreferences("pref", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("millisLeft", mLeftTimeInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", mEndTime);
        editor.apply();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Starts a countdown ticking each second from mLeftTimeInMillis and records the matching
     * deadline. Each tick keeps the spin button disabled and shows the time; finishing resets the
     * length to ten minutes and re-enables the button.
     */
    private void startTime() {
        mEndTime = System.currentTimeMillis() + mLeftTimeInMillis;
        mCountDownTimer = new CountDownTimer(mLeftTimeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mLeftTimeInMillis = millisUntilFinished;
                updateCountDownText();

                binding.spinButton.setEnabled(false);

                // This flag tells updateCountDownText to show the time rather than the plain spin
                // face.
                storeUserData.setBoolean("spins_new_timer_start", true);
                if (storeUserData.getBoolean("check")) {
                    storeUserData.setBoolean("check", false);
                    binding.spinButton.setBackgroundResource(R.drawable.go_back);
                }
            }

            @Override
            public void onFinish() {
                mLeftTimeInMillis = START_TIME_IN_MILLIS;
                mTimerRunning = false;
                storeUserData.setBoolean("spins_new_timer_start", false);
                binding.spinButton.setBackgroundResource(R.drawable.spin);
                binding.spinButton.setText("");
                binding.spinButton.setEnabled(true);
            }
        }.start();
        mTimerRunning = true;
    }

    /**
     * Formats the time left as mm:ss: 125000 ms is 125 s, that is 2 minutes and 5 seconds, shown
     * as 02:05.
     */
    private void updateCountDownText() {
        int minutes = (int) (mLeftTimeInMillis / 1000) / 60;
        int seconds = (int) (mLeftTimeInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        // Reads the stored flag, not the start field: only while a countdown runs is the time
        // shown.
        boolean start = storeUserData.getBoolean("spins_new_timer_start");
        if (start) {
            binding.spinButton.setText(timeLeftFormatted);
        } else {
            binding.spinButton.setBackgroundResource(R.drawable.spin);
            binding.spinButton.setText("");
        }
    }
}
