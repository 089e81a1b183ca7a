/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): why a request got no answer. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
