package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class h {

    public boolean running;

    public void a() {
        running = true;
    }

    public void j() {
        running = false;
    }
}
