/*
 * Listens for broadcasts until its InstanceIdRegistrar reports ready, then makes two
 * FirebaseInstanceId calls with it and unregisters itself.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.iid.FirebaseInstanceId;

@VisibleForTesting
public final class TokenWaitReceiver extends BroadcastReceiver {
    public InstanceIdRegistrar client;
    
    public TokenWaitReceiver(final InstanceIdRegistrar client) {
        this.client = client;
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // client is cleared after the first ready broadcast, so any broadcast that arrives later
        // returns here at once.
        if (this.client == null) {
            return;
        }
        if (this.client.isReady()) {
            FirebaseInstanceId.m();
            FirebaseInstanceId.a(this.client, 0L);
            // The receiver is unregistered through the client's context before that reference is
            // dropped.
            this.client.getContext().unregisterReceiver(this);
            this.client = null;
        }
    }
}
