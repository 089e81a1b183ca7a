package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class w {

    public static w instance;
    public a listener;
    public boolean running;

    public static w a() {
        if (instance == null) {
            instance = new w();
        }
        return instance;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void j() {
        running = true;
    }

    public void Pa() {
        running = false;
    }

    public boolean Qa() {
        return running;
    }

    public interface a {
    }
}
