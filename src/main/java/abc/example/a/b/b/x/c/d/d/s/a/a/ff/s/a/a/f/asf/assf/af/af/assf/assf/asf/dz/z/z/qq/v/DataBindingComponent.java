package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * The component handed to every binding. The app's bindings use no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
