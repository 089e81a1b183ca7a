/*
 * Plays a video streamed from a fixed server path with the "links" intent extra appended, offers
 * play/pause and back controls, and asks for a reward after ten seconds. A countdown started in
 * onCreate sends the rewards request through AddShow. A reply with status "2" clears the stored
 * user and opens the login screen, and any reply other than "1" shows its message in a dialog. The
 * banner slot tries a Facebook banner, then a Unity banner on error, then a StartApp banner, and
 * each load or show adds one to the stored "CounterBanner" count.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVideoViewBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DebugLog;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;

import androidx.appcompat.app.AlertDialog;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class VideoViewActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {

    /**
     * Holds 0 while the video plays and 1 while it is paused; the play/pause button toggles it. It
     * starts at 0 because onCreate starts playback at once.
     */
    public int control = 0;
    public BaseActivity activity;
    public MediaController mediaController;
    public CustomLoader customLoader;
    public ActivityVideoViewBinding binding;
    public static final String TAG = "VideoViewActivitynew";
    public String item;
    public StoreData storeData;
    public HashMap<String,String> map = new HashMap<>();
    public StoreUserData storeUserData;
    /**
     * Set to true by the Unity error callback and read by the StartApp failure callback; the shown
     * code never sets it back to false.
     */
    public boolean unityBannerFailed;
    public AdView adView;

    // Grants the video bonus once ten seconds have passed
    public CountDownTimer countDownTimer = new CountDownTimer(10000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            callAddCoinApi("Video Bonus");
            // Nulling the field marks the bonus as sent, so the later cancel calls skip a timer
            // that has already fired.
            countDownTimer = null;
        }
    };
    
    /**
     * Sends the given title with a fixed amount of "5" through AddShow.handleCall, passing false
     * as the last argument. The reply is handled in onLoaded, onFailed ignores failures, and an
     * exception thrown while placing the call is only printed.
     */
    private void callAddCoinApi(String from) {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", from);
        param.put("amount", "5");

        try {
            new AddShow().handleCall(activity, Constants.TAG_ADD_REWARDS, param, new ErrorListner() {
                @Override
                public void onLoaded(Object result) {
                    // The result is expected to be an InfoItem, and its status string decides what
                    // happens next.
                    InfoItem infoItem = (InfoItem) result;
                    // Status "1" is the success case and opens no dialog.
                    if (infoItem.getStatus().equals("1")) {
                        DebugLog.newBuilder("onLoaded: ").append(infoItem.getMsg()).toString();

                    } else {
                        // Every other status, "2" included, shows the server message in a dialog
                        // whose Ok button only dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(infoItem.getMsg());
                        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        };
                        builder.setPositiveButton("Ok", okListener);
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                    try {
                        // Status "2" also clears the stored user data, opens LoginActivity and
                        // closes this screen. An error in these steps is printed rather than
                        // passed on.
                        if (infoItem.getStatus().equals("2")) {
                            storeUserData.clearData(activity);
                            startActivity(new Intent(activity, LoginActivity.class));
                            finish();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailed(Object msg) {
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static final int STORAGE_PERMISSION_CODE = 100;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        activity = this;
        // The binding must exist before the following steps, since each of them reaches the views
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_video_view);
        customLoader = new CustomLoader(activity, true);
        storeData = new StoreData(activity);
        storeUserData=new StoreUserData(getApplicationContext());
        mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        // The loader stays up until onPrepared dismisses it, which happens once the stream can
        // play.
        customLoader.show();
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setOnCompletionListener(this);
        item = getIntent().getStringExtra("links");
        // The file name from the "links" extra is appended to the base path as it stands.
        Uri uri = Uri.parse(DebugLog.newBuilder("http://video-server.example/apps/lucky_lifafa_daily_giveaway_reward/assets/video/")
                .append(item).toString());
        binding.videoView.setVideoURI(uri);
        // start is called before the stream is prepared; VideoView begins playback once
        // preparation finishes.
        binding.videoView.start();
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Closing the screen when the video ends runs onDestroy, which cancels the timer
                // if the video was shorter than ten seconds.
                finish();
            }
        });

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                customLoader.dismiss();
            }
        });

        fbbanner();
        binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // First tap: control is 0, so the video pauses, control becomes 1 and the play
                // icon shows. The next tap resumes playback and restores the pause icon.
                if (control==0){
                    control=1;
                    binding.videoView.pause();
                    binding.playPauseButton.setImageResource(R.drawable.plays);;
                }else{
                    control=0;
                    binding.videoView.start();
                    binding.playPauseButton.setImageResource(R.drawable.pause);
                }
            }
        });
        // The countdown starts at creation rather than on prepare, so loading time counts toward
        // the ten seconds, and pausing the video does not stop it.
        countDownTimer.start();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (savedInstanceState != null) {
            int pos = savedInstanceState.getInt("pos");
        }
    }

    public void fbbanner() {
        // Creates a banner 50 dp tall with the placement id taken from a string resource, and adds
        // it to the container before it loads.
        adView = new AdView(activity, getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Read-increment-write on the same stored counter that the Unity show callback and
                // the StartApp receive callback also raise.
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
        };

        adView.setAdListener(adListener);
        adView.loadAd();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations stretch the video to match its parent; they differ only in hiding the
        // action bar in landscape and showing it in portrait. The null check covers an activity
        // that has no action bar.
        if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams videoLayoutParams=(FrameLayout.LayoutParams) binding.videoView.getLayoutParams();
            videoLayoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
            binding.videoView.setLayoutParams(videoLayoutParams);
            if(getSupportActionBar() != null) getSupportActionBar().hide();

        }
        else if(newConfig.orientation==Configuration.ORIENTATION_PORTRAIT) {

                 FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams) binding.videoView.getLayoutParams();
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
                binding.videoView.setLayoutParams(layoutParams);


            if(getSupportActionBar() != null) getSupportActionBar().show();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The position is saved only while playing, so a paused video stores no "pos" key.
        if(binding.videoView.isPlaying()) {
            outState.putInt("pos",binding.videoView.getCurrentPosition());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        binding.videoView.pause();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // Cancels the bonus if the user backs out before the timer fires; a timer that has already
        // fired is null here and is skipped.
        super.onBackPressed();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        // However the screen closes (back button, end of the video), no bonus comes after it
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Releases the Facebook banner view along with the activity.
        if (adView != null)
            adView.destroy();
        // UnityBanners keeps a single global listener, so it is cleared only while it still points
        // at this activity's listener. This keeps it from holding the activity and leaves another
        // screen's listener alone.
        if (UnityBanners.getBannerListener() == videoViewListener)
            UnityBanners.setBannerListener(null);
        super.onDestroy();
    }

    public void unityBanner() {
        // The listener is registered before loading, so the load callbacks reach this activity.
        UnityBanners.setBannerListener(videoViewListener);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener videoViewListener = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // A banner view that is still attached elsewhere must be detached first, because
            // addView throws for a child that already has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);

            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // An unloaded banner triggers a fresh load into the same slot.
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
        public void onUnityBannerError(String msg) {
            // The flag is set before the StartApp fallback, so a StartApp failure will not send
            // the slot back to Unity.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };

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
        // The banner is added full width with wrap-content height, next to any banner view the
        // container already holds.
        Banner startAppBanner = new Banner(this, bannerListener);
        LinearLayout.LayoutParams bannerParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.bannerContainer.addView(startAppBanner, bannerParameters);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
