/** Stand-in for a Volley-like HTTP library (not served): one request whose answer is text. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.os.Handler;

public class TextRequest {
    final String url;
    private final Response2.Listener<String> listener;
    private final Response2.ErrorListener errorListener;

    /** The method is 0 (GET), the only one the app sends. */
    public TextRequest(int method, String url, Response2.Listener<String> listener, Response2.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Hands the answer, or the error when there is one, to the listeners on the delivery thread. */
    void deliver(Handler delivery, String response, RequestError error) {
        delivery.post(() -> {
            if (error != null) {
                errorListener.onErrorResponse(error);
            } else {
                listener.onResponse(response);
            }
        });
    }
}
