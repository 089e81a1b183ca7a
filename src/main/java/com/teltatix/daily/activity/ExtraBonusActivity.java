/*
 * Lets a user earn a fixed bonus by sharing the app on WhatsApp or Facebook, or by opening stored
 * Telegram and YouTube links, and shows a banner through a chain of ad networks. Each button shows
 * a loader, waits 500 ms, then launches the external app. A CountDownTimer for that channel then
 * calls callAddCoinApi with a channel title and amount "10" when it finishes. The WhatsApp,
 * Telegram and YouTube timers start right after launch, while the Facebook timer starts in
 * onResume once fbShareStatus marks a launched share. The server status picks a toast, an alert,
 * or clearing user data and returning to LoginActivity, and onDestroy cancels all four timers.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ExtraBonusBinding;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.Constants;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.StoreUserData;
import add.Native.com.admodule.models.InfoItem;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.teltatix.daily.utils.Binding;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class ExtraBonusActivity extends BaseActivity {
    public BaseActivity activity;
    public StoreUserData storeUserData;
    public StoreData storeData;
    public boolean unityBannerFailed;
    /**
     * Plain store URL for this package, without the referrer parameter that longurl carries.
     */
    public String links;
    public CustomLoader customLoader;
    public ExtraBonusBinding binding;
    /**
     * Request code matched in onRequestPermissionsResult to recognise this storage permission
     * request.
     */
    public static final int STORAGE_PERMISSION_CODE = 100;
    /**
     * Ten-second countdown started once the WhatsApp chooser is launched; only onFinish does work,
     * claiming the WhatsApp bonus.
     */
    public CountDownTimer whatsappShareTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            callAddCoinApi("Whatsapp Share Bonus");
        }
    };
    /**
     * Same ten-second pattern, started after the stored Telegram link is opened.
     */
    public CountDownTimer telegramTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            callAddCoinApi("Telegram Subscribe Bonus");
        }
    };
    /**
     * Same ten-second pattern, started after the stored YouTube link is opened.
     */
    public CountDownTimer youtubeTimer = new CountDownTimer(10000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            callAddCoinApi("Youtube Subscribe Bonus");
        }
    };
    /**
     * Store link carrying the user's id as the referrer parameter; used as the shared text in both
     * the WhatsApp and Facebook flows.
     */
    public String longurl;
    /**
     * Shorter five-second countdown, started from onResume after the user returns from the
     * Facebook share.
     */
    public CountDownTimer facebookShareTimer = new CountDownTimer(5000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {

            callAddCoinApi("Fb Share Bonus");

        }
    };
    /**
     * Sends the title and a fixed amount of "10" through AddShow.handleCall with the rewards tag,
     * and the result arrives in onLoaded. Status "1" shows the server message as a toast, status
     * "2" clears stored user data and replaces this screen with LoginActivity, and any other
     * status shows the message in an alert with an Ok button. onFailed ignores the failure, and
     * exceptions thrown while starting the call are only logged.
     */
    private void callAddCoinApi(String title) {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", title);


        param.put("amount", "10");
        try {
            new AddShow().handleCall(activity, Constants.TAG_ADD_REWARDS, param, new ErrorListner() {
                @Override
                public void onLoaded(Object tag) {

                    // The tag is cast to InfoItem; any other type would throw ClassCastException
                    // inside this callback.
                    InfoItem info = (InfoItem) tag;
                    if (info.getStatus().equals("1")) {
                        Toast.makeText(ExtraBonusActivity.this, info.getMsg(),
                                Toast.LENGTH_LONG).show();


                    } else if (!info.getStatus().equals("2")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                        builder.setMessage(info
                                .getMsg());
                        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        };
                        builder.setPositiveButton("Ok", okListener);
                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                    try {
                        // Status "2" is handled separately after the message branch, which shows
                        // neither a toast nor an alert for it.
                        if (info.getStatus().equals("2")) {
                            storeUserData.clearData(ExtraBonusActivity.this);
                            Intent intent = new Intent(ExtraBonusActivity.this, LoginActivity.class);

                            startActivity(intent);
                            // Finishing removes this screen so that pressing back after logout
                            // does not return to it.
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailed(Object tag) {

                }
            }, false);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_extra_bonus);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(this);
        storeData = new StoreData(activity);
        links = "https://play.google.com/store/apps/details?id=" + getPackageName();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Built with Uri.Builder so the user id is query-encoded; for user_id 42 the result is the
        // store details URL with a referrer=42 parameter after the id parameter.
        longurl = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()).buildUpon()
                .appendQueryParameter("referrer", storeUserData.getString("user_id"))
                .build()
                .toString();
        fbbanner();

        binding.whatsappShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customLoader.show();
                    }
                });
            // The 500 ms delay lets the loader appear before the install check and the permission
            // request run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                // When WhatsApp is not installed the flow ends here, with the loader closed and a
                // toast shown.
                if (Binding.appInstalledOrNot(activity, "com.whatsapp")) {
                    checkStoragePermission();
                } else {
                    customLoader.dismiss();
                    Toast.makeText(activity, "WhatsApp Not Installed.", Toast.LENGTH_SHORT).show();
                }
            }
        },500);
            }
            });
        binding.fbShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same loader-then-500 ms pattern as the WhatsApp button; shareFacebook
                // dismisses the loader itself.
                customLoader.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareFacebook();
                    }
                },500);
            }
        });

        binding.telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        customLoader.show();
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subscribeTelegram();
                    }
                },500);
            }
        });

        binding.youtubeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customLoader.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        subscribeYoutube();
                    }
                },500);
            }
        });


    }
    /**
     * On API 23 and later the storage permission is requested at runtime and sharing continues in
     * onRequestPermissionsResult; on older versions sharing starts directly.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, STORAGE_PERMISSION_CODE);

        } else {
            shareWhatsapp();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Sharing proceeds only when this request code's first result is granted; a denial or an
        // empty result array closes the loader and shows a snackbar.
        if (requestCode == STORAGE_PERMISSION_CODE
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareWhatsapp();
        } else {
            customLoader.dismiss();
            Snackbar snackbar = Snackbar.make(binding.root, "permission not enabled", Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {

            // fbShareStatus is 2 only after shareFacebook launched a share; resetting it to 0
            // starts the timer once per share even though onResume runs on every return.
            if (fbShareStatus == 2) {
                fbShareStatus = 0;
                facebookShareTimer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onDestroy() {
        // Cancelling keeps a pending onFinish from calling the rewards API after the screen is
        // gone.
        whatsappShareTimer.cancel();
        facebookShareTimer.cancel();
        telegramTimer.cancel();
        youtubeTimer.cancel();
        super.onDestroy();
    }
    /**
     * 0 while idle, 2 from a launched Facebook share until the next onResume consumes it.
     */
    public int fbShareStatus;
    public void shareFacebook() {
        try {
            Intent intent = new Intent();
            // Targets the Facebook app's share component directly; if that component cannot be
            // started, startActivity throws and the catch opens the web sharer page instead.
            intent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", longurl);
            startActivity(intent);

        } catch (Exception ex) {
            ex.printStackTrace();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The sharer page receives longurl as its u parameter, appended as is.
            String sAux = "https://www.facebook.com/sharer/sharer.php?u=" + longurl;
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sAux)));
        }

        // Set after either path so that returning to this screen starts the five-second reward
        // timer.
        fbShareStatus = 2;
        // The loader stays up for 2 seconds to cover the hand-off to the other app.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                customLoader.dismiss();
            }
        }, 2000);
    }

    public void shareWhatsapp() {

        PackageManager pm = activity.getPackageManager();
        try {

            // The banner drawable is written to MediaStore so it gets a content URI that the
            // receiving app can read through EXTRA_STREAM.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns the new image's URI as a string, or null when insertion fails;
            // Uri.parse then throws on null and the catch closes the loader.
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Title", null);
            Uri imageUri = Uri.parse(path);


            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // The second setType replaces the first, so the intent carries the image/png type.
            waIntent.setType("image/png");
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage("com.whatsapp");

            waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

            waIntent.putExtra(Intent.EXTRA_TEXT, "💢 *Win Daily Giveaway Reward* 💢\n" +
                    "\n" +
                    "👉 *Lucky Lifafa - Daily Giveaway Reward* 👈\n" +
                    "\n" +
                    "✅ Read News to get Coins \n" +
                    "✅ Watch Video to get Coins \n" +
                    "✅ Complete Offers to get free Coins \n" +
                    "✅ Lucky Spin to get free Coins \n" +
                    "\n" +
                    "✅ Open Lucky Lifafa to get a free Coins \n" +
                    "\n" +
                    "✅ Extra Bonus to get extra Coins  \n" +
                    "\n" +
                    "✅ You can win daily Coins.\n" +
                    "✅ Invite Friends and earn free Coins.\n" +
                    "\n" +
                    " \n" +
                    "Install App \n" + longurl);
            // Read permission on the content URI lets the receiving app open the inserted image.
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(waIntent, "share"));

            // The timer starts as soon as the chooser is launched, not when a share completes.
            whatsappShareTimer.start();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    customLoader.dismiss();
                }
            }, 2000);
        } catch (Exception e) {

            customLoader.dismiss();
            e.printStackTrace();
        }

    }



        /**
         * Opens the link stored under "telegram_link" with a VIEW intent and starts the Telegram
         * timer. If no link is stored or no app can handle it, an exception skips the timer, and
         * the catch only closes the loader.
         */
        public void subscribeTelegram() {

        try {

            String telegramLink = storeUserData.getString("telegram_link");
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(telegramLink)));
            customLoader.dismiss();
            telegramTimer.start();
        } catch (Exception e) {

            customLoader.dismiss();
            e.printStackTrace();

        }




    }
    /**
     * Same flow as subscribeTelegram, using the "Youtube_Link" value and the YouTube timer.
     */
    public void subscribeYoutube() {

        try {

            String youlink = storeUserData.getString("Youtube_Link");
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(youlink)));
            customLoader.dismiss();
            youtubeTimer.start();
        } catch (Exception e) {

            customLoader.dismiss();
            e.printStackTrace();

        }

    }
    /**
     * Same callbacks as the other screens: a loaded view moves into bannerLayout, an unload
     * reloads, a show counts one banner, and an error marks Unity failed before falling back to
     * StartApp.
     */
    public IUnityBannerListener extrasbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerLayout.addView(view);

        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            unityBanner();

        }

        @Override
        public void onUnityBannerShow(String placementId) {
            int bannerCount = storeData.getInt("CounterBanner");
            storeData.setInt("CounterBanner", bannerCount + 1);
        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }

        @Override
        public void onUnityBannerError(String message) {
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };
    /**
     * A StartApp failure retries Unity only when Unity has not already failed, so the two
     * fallbacks do not hand off to each other again.
     */
    public void getStartAppAdBanner() {
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {

                int bannerCount = storeData.getInt("CounterBanner");
                storeData.setInt("CounterBanner", bannerCount + 1);
            }

            @Override
            public void onFailedToReceiveAd(View arg0) {
                if (!unityBannerFailed) {
                    unityBanner();
                }
            }

            @Override
            public void onClick(View arg0) {

            }
        });
        LinearLayout.LayoutParams bannerParameters =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.bannerLayout.addView(startAppBanner, bannerParameters);
    }
    /**
     * The listener is set statically on UnityBanners before each load so callbacks reach this
     * screen's bannerLayout.
     */
    public void unityBanner() {
        UnityBanners.setBannerListener(extrasbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }
    /**
     * The Facebook AdView is added before loading and kept on error, so a Unity or StartApp
     * fallback banner is appended after it.
     */
    public void fbbanner() {
        AdView adView = new AdView(activity, this.getResources().getString(R.string.fbbanner), AdSize.BANNER_HEIGHT_50);
        binding.bannerLayout.addView(adView);
        adView.setAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                unityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                int bannerCount = storeData.getInt("CounterBanner");
                storeData.setInt("CounterBanner", bannerCount + 1);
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



}
