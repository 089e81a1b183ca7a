/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): requests wait in the cache queue, then the network queue; the caller starts the dispatchers. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueue {
    public final BlockingQueue<StringRequest> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<StringRequest> networkQueue = new LinkedBlockingQueue<>();
    /** Answers are delivered on the main thread. */
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public final NetworkDispatcher[] networkDispatchers = new NetworkDispatcher[4];
    public final DiskBasedCache cache;
    public final BasicNetwork network;
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    public StringRequest add(StringRequest request) {
        cacheQueue.add(request);
        return request;
    }

    /** Stops the cache dispatcher and the network dispatchers; each ends once its current request is done. */
    public void stop() {
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
    }
}
