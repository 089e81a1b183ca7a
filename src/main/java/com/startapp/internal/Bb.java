/*
 * Holds the click-through string and two string lists for video clicks.
 */
package com.startapp.internal;

import java.util.ArrayList;
import java.util.List;

public class Bb {
    public List<String> Bo;
    public String Jo;
    public List<String> Ko;

    /**
     * Sets the click through.
     */
    public void F(String clickThrough) {
        this.Jo = clickThrough;
    }

    /**
     * Gets the click tracking.
     */
    public List<String> Tc() {
        // Creates the list on first call, so Tc() never returns null, and callers can add to the
        // list it returns.
        if (Bo == null)
            Bo = new ArrayList<String>();
        return Bo;
    }

    /**
     * Gets the click through.
     */
    public String Yc() {
        return Jo;
    }

    /**
     * Gets the custom clicks.
     */
    public List<String> Zc() {
        if (Ko == null)
            Ko = new ArrayList<String>();
        return Ko;
    }

    @Override
    public String toString() {
        // A list holding "a" prints as clickTracking=[[a]] because ArrayList adds its own
        // brackets. A null click-through prints as null.
        return a.q("VASTVideoClicks [clickThrough=")
                .append(Jo)
                .append(", clickTracking=[")
                .append(Bo)
                .append("], customClick=[")
                .append(Ko).append("] ]")
                .toString();
    }
}
