/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): fetches each request, keeps the answer in the cache and, when the network fails, answers from the cache. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    public volatile boolean quit;
    private final BlockingQueue<StringRequest> queue;
    private final DiskBasedCache cache;
    private final Handler delivery;
    private final BasicNetwork network;

    public NetworkDispatcher(BlockingQueue<StringRequest> queue, DiskBasedCache cache, Handler delivery, BasicNetwork network) {
        this.queue = queue;
        this.cache = cache;
        this.delivery = delivery;
        this.network = network;
    }

    @Override
    public void run() {
        while (!quit) {
            StringRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                String body = network.performRequest(request);
                cache.put(request.url, body);
                request.deliver(delivery, body, null);
            } catch (VolleyError error) {
                String cached = cache.get(request.url);
                request.deliver(delivery, cached, cached == null ? error : null);
            }
        }
    }
}
