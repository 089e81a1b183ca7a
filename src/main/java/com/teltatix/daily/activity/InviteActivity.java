/*
 * Lets the user share a referral link built from the stored user id, through a generic share
 * chooser, the Facebook app or its web sharer, or WhatsApp, and lets them copy that id to the
 * clipboard. onCreate builds longurl once, and every share path reads it. The WhatsApp path is
 * split in two steps: onClick records the choice in check and asks for storage permission, then
 * onRequestPermissionsResult calls shareWhatsapp (below API 23, checkStoragePermission calls it
 * directly). A banner slot is filled by a fallback chain across three ad networks, and each
 * success bumps a stored counter.
 */
package com.teltatix.daily.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityInviteBinding;

import add.Native.com.admodule.StoreUserData;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.teltatix.daily.utils.Binding;
import com.teltatix.daily.utils.StoreData;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.wang.avi.CustomLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class InviteActivity extends BaseActivity implements View.OnClickListener {
    public ActivityInviteBinding binding;
    public BaseActivity activity;
    public StoreUserData storeUserData;
    public String longurl;
    public CustomLoader customLoader;
    /**
     * Holds which action is waiting on the storage-permission result; only "inviteWhatsApp" is
     * ever assigned and tested, and it stays null until the WhatsApp button is pressed.
     */
    public String check;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
     * result carrying any other code falls into the denial branch.
     */
    public static final int STORAGE_PERMISSION_CODE = 100;
    public StoreData storeData;
    /**
     * Set once the Unity banner reports an error; the StartApp failure handler reads it to decide
     * whether to ask Unity again.
     */
    public boolean unityBannerFailed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_invite);
        storeUserData = new StoreUserData(activity);
        customLoader = new CustomLoader(activity, false);
        // The code shown on screen is the stored user_id, the same value used as the link's
        // referrer and copied by btnCopy.
        binding.referralCode.setText(storeUserData.getString("user_id"));
        storeData = new StoreData(activity);
        // Builds the store-details URL for this package; for example, package p and user id 42
        // give .../details?id=p&referrer=42, and appendQueryParameter encodes the id if it holds
        // reserved characters.
        Uri.Builder builder = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()).buildUpon();

        builder.appendQueryParameter("referrer", storeUserData.getString("user_id"));

        longurl = builder.build().toString();

        binding.inviteuser.setOnClickListener(this);
        binding.btnCopy.setOnClickListener(this);
        binding.facebookShare.setOnClickListener(this);
        binding.whatsAppShare.setOnClickListener(this);
        // Banner loading starts only after binding is set, because every ad path adds its view to
        // binding.bannerContainer.
        fbbanner();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each share case shows the loader and leaves it to the share method to dismiss it;
        // copying needs no loader.
        switch (v.getId()) {
            case R.id.facebookShare:
                customLoader.show();
                shareFacebook();
                break;

            case R.id.whatsAppShare:
                // Continues only if the WhatsApp package is installed; otherwise it shows a toast
                // and never shows the loader.
                if (Binding.appInstalledOrNot(activity, "com.whatsapp")) {
                    check = "inviteWhatsApp";
                    customLoader.show();
                    // The share continues asynchronously through the permission flow, so check
                    // must be set before this call because both completion paths test it.
                    checkStoragePermission();
                } else {
                    Toast.makeText(activity, "Whats app Not Installed.", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.inviteuser:
                customLoader.show();
                share();
                break;

            case R.id.btnCopy:
                setClipboard(storeUserData.getString("user_id"));
                break;

        }
    }

    public void share() {
        getPackageManager();
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            // The promotional text ends with longurl, so the referral link is the last line of the
            // message.
            sendIntent.putExtra("android.intent.extra.TEXT", "\uD83D\uDCA2 *Win Daily Giveaway Reward* \uD83D\uDCA2\n\n\uD83D\uDC49 *Lucky Lifafa - Daily Giveaway Reward* \uD83D\uDC48\n\n✅ Read News to get Coins \n✅ Watch Video to get Coins \n✅ Complete Offers to get free Coins \n✅ Lucky Spin to get free Coins \n\n✅ Open Lucky Lifafa to get a free Coins \n\n✅ Extra Bonus to get extra Coins  \n\n✅ You can win daily Coins.\n✅ Invite Friends and earn free Coins.\n\n \nInstall App \n" + longurl);
            // The loader is dismissed as soon as the chooser is launched, not when the user
            // finishes sharing.
            startActivity(Intent.createChooser(sendIntent, "share"));
            customLoader.dismiss();
        } catch (Exception e) {
            customLoader.dismiss();
            e.printStackTrace();

        }

    }

    public void shareFacebook() {
        try {
            Intent intent = new Intent();
            // Targets the Facebook app's share component directly; if it cannot be started,
            // startActivity throws and the catch block opens the web sharer instead.
            intent.setClassName("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias");
            intent.setAction("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", longurl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            new Intent("android.intent.action.SEND").setType("text/plain");
            // The web fallback passes longurl through Uri.encode so that its ? and & stay inside
            // the u parameter instead of splitting the sharer URL.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(longurl))));
        }
        // Runs after either branch, so the loader shown in onClick is hidden whichever way the
        // share went.
        customLoader.dismiss();
    }

    public void shareWhatsapp() {
        try {
            // Writes the bundled banner drawable as a JPEG at quality 100 into the app's external
            // cache, reusing the same shareimage.jpg name each time.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
            String path = getExternalCacheDir() + "/" + "shareimage" + ".jpg";
            File imageFileToShare = new File(path);
            try {
                OutputStream fout = new FileOutputStream(imageFileToShare);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.flush();
                fout.close();
            } catch (Exception e) {
                // A failed write is only logged; the share intent is still built and sent.
                e.printStackTrace();
            }
            Uri imageToShare = Uri.parse("file://" + imageFileToShare.getPath());
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("android.intent.extra.STREAM", imageToShare);
            // setPackage limits the intent to WhatsApp, so the chooser offers only that app.
            intent.setPackage("com.whatsapp");
            intent.setType("image/jpg");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", "\uD83D\uDCA2 *Win Daily Giveaway Reward* \uD83D\uDCA2\n\n\uD83D\uDC49 *Lucky Lifafa - Daily Giveaway Reward* \uD83D\uDC48\n\n✅ Read News to get Coins \n✅ Watch Video to get Coins \n✅ Complete Offers to get free Coins \n✅ Lucky Spin to get free Coins \n\n✅ Open Lucky Lifafa to get a free Coins \n\n✅ Extra Bonus to get extra Coins  \n\n✅ You can win daily Coins.\n✅ Invite Friends and earn free Coins.\n\n \nInstall App \n" + longurl);
            // The loader is dismissed before the chooser starts.
            customLoader.dismiss();
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
            customLoader.dismiss();
        }
    }

    /**
     * Copies the text as plain ClipData labelled "Copied Text" and confirms with a toast; any
     * exception is only logged.
     */
    private void setClipboard(String text) {
        ClipboardManager clipboard;
        try {
            clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(activity, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The share proceeds only when the request code matches and the first grant is granted; an
        // empty grantResults array, as with a cancelled request, counts as a denial, which hides
        // the loader and shows a snackbar.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (check.equals("inviteWhatsApp")) {
                shareWhatsapp();
            }
        } else {
            customLoader.dismiss();
            Snackbar snackbar = Snackbar.make(binding.root, "permission not enabled", BaseTransientBottomBar.LENGTH_LONG);
            snackbar.show();
        }
    }

    private void checkStoragePermission() {

        // From API 23 the permission is requested at runtime and the answer arrives in
        // onRequestPermissionsResult; below that, permissions are granted at install, so the share
        // runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        } else {
            if (check.equals("inviteWhatsApp")) {
                shareWhatsapp();
            }
        }

    }

    /**
     * Banner order: Facebook first, then Unity on its error, then StartApp on a Unity error. A
     * StartApp failure goes back to Unity only if Unity has not failed, so the chain ends there.
     * Each successful load or show adds one to the shared CounterBanner value.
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
                // Read-modify-write of the stored counter; for example, 3 becomes 4.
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

    public void getStartAppAdBanner() {

        // The StartApp banner is added full-width with wrap-content height, and its listener only
        // counts loads or hands control back to Unity.
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                storeData.setInt("CounterBanner", storeData.getInt("CounterBanner") + 1);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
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
        // The listener is registered on UnityBanners before each load, so callbacks go to this
        // screen's listener.
        UnityBanners.setBannerListener(inviteepassbannerListner);
        UnityBanners.loadBanner(activity, getResources().getString(R.string.unity_banner));
    }

    public IUnityBannerListener inviteepassbannerListner = new IUnityBannerListener() {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            // Detaches the Unity view from any existing parent first, because addView throws
            // IllegalStateException for a child that already has a parent.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            binding.bannerContainer.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Reloading on unload keeps the slot filled through the same listener.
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
            // A Unity error moves on to StartApp; if StartApp also fails it does not come back to
            // Unity.
            unityBannerFailed = true;
            getStartAppAdBanner();
        }
    };
}
