package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class Gd {

    public void execute(Object context, int jobId, Object data, b listener) {
        listener.a(a.SUCCESS);
    }

    public interface b {
        void a(a result);
    }

    public enum a {
        SUCCESS, RESCHEDULE
    }
}
