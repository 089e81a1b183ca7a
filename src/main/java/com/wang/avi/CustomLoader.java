package com.wang.avi;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.l0;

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

/**
 * Builds the progress dialog once in the constructor; show() and dismiss() then reuse that same
 * instance.
 */
public class CustomLoader {

    public AnimationDrawable rocketAnimation;
    public l0 alertDialog;
    public l0.a dialogBuilder;

    public CustomLoader(Activity activity1, boolean cancel) {

        dialogBuilder = new l0.a(activity1);
        LayoutInflater layoutInflaterAndroid = activity1.getLayoutInflater();
        // Inflated with no parent, so the layout_ attributes on the root of dialog_progress are
        // dropped.
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_progress, null);
        // custom view set directly, no layout resource id and no view spacing
        dialogBuilder.a.z = mView;
        dialogBuilder.a.y = 0;
        dialogBuilder.a.E = false;

        alertDialog = dialogBuilder.a();

        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel false, the back key cannot close the loader; only dismiss() does.
        alertDialog.setCancelable(cancel);


    }
    /**
     * Takes a Context rather than an Activity, so the inflater comes from LayoutInflater.from.
     */
    public  static Dialog CustomLoaderNew(Context context, boolean cancel) {
        l0.a dialogBuilder = new l0.a(context);
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View mView = layoutInflaterAndroid.inflate(R.layout.dialog_progress, null);
        // custom view set directly, no layout resource id and no view spacing
        dialogBuilder.a.z = mView;
        dialogBuilder.a.y = 0;
        dialogBuilder.a.E = false;
        Dialog alertDialog=null;
        alertDialog = dialogBuilder.a();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(cancel);
        return alertDialog;

    }
    public static void showErrorDialog(Activity activity, String msg) {
        l0.a dialogBuilder = new l0.a(activity);
        // message, "OK" button with its listener, not cancelable
        dialogBuilder.a.h = msg;
        dialogBuilder.a.i = "OK";
        dialogBuilder.a.k = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        };
        dialogBuilder.a.r = false;
        Dialog dialog = dialogBuilder.a();
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.dialog_animation;
        dialog.show();

    }


    /**
     * The null and isShowing checks make repeated calls harmless.
     */
    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

    public void show() {
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();

        }

    }


}
