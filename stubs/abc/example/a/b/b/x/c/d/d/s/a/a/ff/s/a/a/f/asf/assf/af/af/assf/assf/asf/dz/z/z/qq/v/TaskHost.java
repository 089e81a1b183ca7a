package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Stand-in for a library's task host (not served): the callback DelayedCallTask invokes.
 */
public class TaskHost {

    public Callback callback;

    public interface Callback {
        void onEvent(int event);
    }
}
