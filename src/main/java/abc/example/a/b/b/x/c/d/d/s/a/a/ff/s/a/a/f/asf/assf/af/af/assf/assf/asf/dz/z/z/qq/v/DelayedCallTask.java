/*
 * Runnable that, each time it runs, passes event code 3 to the callback held by its TaskHost.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public class DelayedCallTask implements Runnable {

    public final TaskHost host;

    public DelayedCallTask(TaskHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.callback.onEvent(3);
    }
}
