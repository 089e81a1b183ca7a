package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.IBinder;

/**
 * Stand-in for a library's parcelable binder wrapper (not served): holds the binder
 * BinderCreator reads.
 */
public class BinderHolder {

    public final IBinder binder;

    public BinderHolder(IBinder binder) {
        this.binder = binder;
    }
}
