/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): one request whose answer is text. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;

public class StringRequest {
    final String url;
    private final Response.Listener<String> listener;
    private final Response.ErrorListener errorListener;

    /** The method is 0 (GET), the only one the app sends. */
    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Hands the answer, or the error when there is one, to the listeners on the delivery thread. */
    void deliver(Handler delivery, String response, VolleyError error) {
        delivery.post(() -> {
            if (error != null) {
                errorListener.onErrorResponse(error);
            } else {
                listener.onResponse(response);
            }
        });
    }
}
