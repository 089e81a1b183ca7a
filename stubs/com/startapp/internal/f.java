package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class f {

    public e a() {
        return new e();
    }
}
