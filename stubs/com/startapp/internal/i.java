package com.startapp.internal;

import android.content.Context;
import android.os.Handler;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class i {

    public h a(Handler handler, Context context, e config, A owner) {
        return new h();
    }
}
