package com.google.firebase.iid;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InstanceIdRegistrar;

/**
 * Stand-in for Firebase instance-id (not served): the two static calls TokenWaitReceiver makes;
 * no token sync runs here.
 */
public class FirebaseInstanceId {

    public static int syncs;

    public static void m() {
    }

    public static void a(InstanceIdRegistrar registrar, long delay) {
        syncs++;
    }
}
