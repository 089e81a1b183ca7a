package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class T {

    public static T instance;
    public boolean running;

    public static T getInstance() {
        if (instance == null) {
            instance = new T();
        }
        return instance;
    }

    public void a() {
        running = true;
    }

    public void Pa() {
        running = false;
    }

    public void j() {
        running = false;
    }
}
