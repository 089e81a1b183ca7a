/*
 * Keeps one shared instance that links a c and a d and stores a float that it pushes to every item
 * from u. j() and Pa() start and stop T, w and the field e. a(Context) must run first, because e
 * is null until then.
 */
package com.startapp.internal;

import android.content.Context;
import android.os.Handler;

public class A implements g, w.a {

    public static A a;

    public final i c;
    public final f d;
    public h e;
    public u f;
    public float b = 0f;

    /**
     * Stores the value for Qa(), fetches u on first use, then passes the value to each item's
     * Va().
     */
    public void b(float value) {
        this.b = value;

        if (f == null)
            f = u.a();
        for (s item : f.Pa()) {
            item.Va().b(value);
        }
    }

    public A(i c, f d) {
        this.c = c;
        this.d = d;
    }

    /**
     * Creates the shared instance with a new f and i on the first call and returns that same
     * object on every later call.
     */
    public static A a() {
        if (a == null) {
            f d = new f();
            i c = new i();
            a = new A(c, d);
        }
        return a;
    }

    public void Pa() {
        T.getInstance().j();
        w.a().Pa();
        e.j();
    }


    public float Qa() {
        return b;
    }

    public void a(Context ctx) {
        e config = d.a();
        this.e =
                c.a(new Handler(), ctx, config, this);
    }

    public void d(boolean enabled) {
        if (enabled) {
            T.getInstance().a();

        } else {
            T.getInstance().Pa();
        }
    }

    public void j() {

        w.a().a(this);
        w.a().j();
        if (w.a().Qa()) {
            T.getInstance().a();
        }
        e.a();
    }

}
