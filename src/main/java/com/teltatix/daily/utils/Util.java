/*
 * Static helpers that show dialogs over an Activity. They cover a rating prompt that opens the
 * app's store page, a Telegram join prompt, and an update prompt. The Telegram and update prompts
 * read their links and text from StoreUserData. Each helper builds the dialog, sets button
 * listeners that either dismiss it or start an ACTION_VIEW intent, and shows it at once.
 */
package com.teltatix.daily.utils;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.common.RateDialogBinding;
import abc.example.common.TelegramDialogBinding;

import add.Native.com.admodule.StoreUserData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

import java.util.Objects;

public class Util {



    /**
     * Inflates rate_dialog and binds it. The transparent window background leaves only the
     * inflated layout's own background visible. The activity must still be running when show() is
     * called.
     */
    public static void openRatingDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.rate_dialog, null);
        builder.setView(view);
        final  RateDialogBinding rateBinding = DataBindingUtil.bind(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        rateBinding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Appends this package name as the id parameter of the store URL. If no app can
                // handle the ACTION_VIEW intent, startActivity throws ActivityNotFoundException.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        });
        dialog.show();
    }



    /**
     * Follows the same pattern with telegram_dialog. The join link is looked up when the button is
     * tapped, not when the dialog opens.
     */
    public static void opentelegram(Activity activity) {
        StoreUserData adsConfig = new StoreUserData(activity);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view  = activity.getLayoutInflater().inflate(R.layout.telegram_dialog, null);
        builder.setView(view);
        final TelegramDialogBinding telegramBinding = DataBindingUtil.bind(view);
        final AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        telegramBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        telegramBinding.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adsConfig.getString("telegram_link"))));
            }
        });
        dialog.show();
    }





 /**
  * Shows the dialog only when the stored application_version is higher than the installed
  * versionCode. For example, stored 12 against installed 10 shows it, while 10 against 10 does
  * not.
  */
 public static void update(Activity activity){

     StoreUserData adsConfig = new StoreUserData(activity);
     PackageInfo packageInfo = null;
     try {
         packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
     } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
     }
     int versionCode = packageInfo.versionCode;
     if (adsConfig.getInt("application_version") > versionCode) {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         builder.setTitle("Update Available");
         builder.setMessage(adsConfig.getString("update_description"));
         // Back presses and taps outside cannot close this dialog, so the user must choose one of
         // its two buttons.
         builder.setCancelable(false);
         builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int i) {
                 // Unless application_update_skip is exactly "1", Cancel calls finishAffinity and
                 // closes this activity and those below it in the task. With "1", only the dialog
                 // closes.
                 if (!adsConfig.getString("application_update_skip").equals("1")) {
                     activity.finishAffinity();
                 }
             }
         });
         builder.setPositiveButton("UPDATE NOW", new DialogInterface.OnClickListener() {
             @Override
             public void onClick(DialogInterface dialog, int i) {
                 // Opens the stored application_link, and the dialog closes after the click. The
                 // activity stays open behind it.
                 activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adsConfig.getString("application_link"))));
             }
         });
         AlertDialog dialog = builder.create();
         dialog.show();
     }
 }




}
