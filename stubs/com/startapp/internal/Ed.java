package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class Ed {

    public int id;
    public boolean periodic;
    public Object data;

    public int getId() {
        return id;
    }

    public boolean Eg() {
        return periodic;
    }

    public Object getData() {
        return data;
    }
}
