package com.startapp.internal;

/** Stand-in for a StartApp SDK internal (not served): the members com.startapp.internal.A, Ad, Bb and Bd call. */
public class s {

    public final Volume volume = new Volume();

    public Volume Va() {
        return volume;
    }

    public static class Volume {

        public float value;

        public void b(float value) {
            this.value = value;
        }
    }
}
