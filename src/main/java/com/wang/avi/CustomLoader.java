/*
 * Builds and controls modal progress and error dialogs. The constructor inflates the
 * dialog_progress layout into an AlertDialog and keeps it in a field, so show() and dismiss() can
 * toggle that one instance. CustomLoaderNew builds the same dialog but returns it for the caller
 * to manage. showErrorDialog builds a one-button message dialog and shows it at once.
 */
package com.wang.avi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class CustomLoader {

    public AnimationDrawable rocketAnimation;
    public AlertDialog alertDialog;
    public AlertDialog.Builder dialogBuilder;

    public CustomLoader(Activity activity, boolean cancel) {

        dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflaterAndroid = activity.getLayoutInflater();
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_progress, null);
        // custom view set directly, no layout resource id and no view spacing
        dialogBuilder.setView(mView);

        alertDialog = dialogBuilder.create();

        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel false, the back key and outside touches do not close the loader, so only
        // dismiss() hides it.
        alertDialog.setCancelable(cancel);


    }
    public  static Dialog CustomLoaderNew(Context context, boolean cancel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_progress, null);
        // custom view set directly, no layout resource id and no view spacing
        dialogBuilder.setView(mView);
        Dialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(cancel);
        return alertDialog;

    }
    public static void showErrorDialog(Activity activity, String msg) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // message, "OK" button with its listener, not cancelable
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Since the dialog is not cancelable, this button is the only way to close it.
                dialog.dismiss();

            }
        });
        dialogBuilder.setCancelable(false);
        Dialog dialog = dialogBuilder.create();
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // This edits the window's attribute object before show(), so the dialog_animation style
        // applies when the dialog appears.
        wmlp.windowAnimations = R.style.dialog_animation;
        dialog.show();

    }


    public void dismiss() {
        // The guard makes repeated calls harmless.
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    public void show() {
        // The guard keeps a second call from re-showing a dialog that is already visible.
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();

        }

    }


}
