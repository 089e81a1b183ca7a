package com.startapp.internal;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class u {

    public static u instance;
    public final List<s> items = new ArrayList<s>();

    public static u a() {
        if (instance == null) {
            instance = new u();
        }
        return instance;
    }

    public Iterable<s> Pa() {
        return items;
    }
}
