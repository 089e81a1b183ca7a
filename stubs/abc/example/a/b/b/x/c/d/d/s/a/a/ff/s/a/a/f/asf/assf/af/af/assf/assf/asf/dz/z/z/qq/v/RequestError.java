/** Stand-in for a Volley-like HTTP library (not served): why a request got no answer. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
