/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): passes each request on to the network queue, whose dispatchers alone hold the cache. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    private final BlockingQueue<StringRequest> cacheQueue, networkQueue;
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<StringRequest> cacheQueue, BlockingQueue<StringRequest> networkQueue, Handler delivery, BasicNetwork network) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                networkQueue.put(cacheQueue.take());
            } catch (InterruptedException e) {
                // quit() interrupts the wait
            }
        }
    }
}
