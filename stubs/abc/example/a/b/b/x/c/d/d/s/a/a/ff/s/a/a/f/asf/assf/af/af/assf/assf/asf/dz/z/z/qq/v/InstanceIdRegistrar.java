package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;

/**
 * Stand-in for Firebase instance-id's registrar client (not served): the members
 * TokenWaitReceiver calls.
 */
public class InstanceIdRegistrar {

    public final Context context;
    public boolean ready;

    public InstanceIdRegistrar(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return ready;
    }

    public Context getContext() {
        return context;
    }
}
