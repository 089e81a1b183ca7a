package com.facebook.ads;

/** Stand-in for Facebook Audience Network 5.x (not served): banner sizes. */
public enum AdSize {
    BANNER_HEIGHT_50
}
