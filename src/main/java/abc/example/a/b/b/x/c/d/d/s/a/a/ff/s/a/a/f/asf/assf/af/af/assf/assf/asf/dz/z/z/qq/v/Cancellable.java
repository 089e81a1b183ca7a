/*
 * Declares one no-argument cancel operation that returns nothing.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public interface Cancellable {

    void cancel();
}
