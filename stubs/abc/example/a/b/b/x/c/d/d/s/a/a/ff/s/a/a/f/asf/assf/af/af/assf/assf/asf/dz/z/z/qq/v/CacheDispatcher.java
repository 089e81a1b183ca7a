/** Stand-in for a Volley-like HTTP library (not served): passes each request on to the network queue, whose dispatchers alone hold the cache. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    private final BlockingQueue<TextRequest> cacheQueue, networkQueue;
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<TextRequest> cacheQueue, BlockingQueue<TextRequest> networkQueue, Handler delivery, BasicNetwork network) {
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
