package com.startapp.android.publish.adsCommon;

/** Stand-in for the StartApp SDK (not served): what every ad object is; the listeners get it back. */
public abstract class Ad {
}
