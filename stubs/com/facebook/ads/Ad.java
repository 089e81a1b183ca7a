package com.facebook.ads;

/** Stand-in for Facebook Audience Network 5.x (not served): what every ad object is; the listeners get it back. */
public interface Ad {
}
