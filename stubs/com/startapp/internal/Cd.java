package com.startapp.internal;

import android.util.Log;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class Cd {

    public static Object context;

    public static void b(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static String j() {
        return "StartAppJobs";
    }

    public static void a(Ed job) {
    }

    public static Object a() {
        return context;
    }

    public static Object b(Object context) {
        return context;
    }
}
