/** Stand-in for Volley (NewsFragment starts the queue through fields that the served Volley keeps private): runs a request over the stack and reads the answer as text. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class BasicNetwork {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    /** The body, decoded with the charset the server names (UTF-8 if none); any status but 2xx is an error. */
    public String performRequest(StringRequest request) throws VolleyError {
        HttpURLConnection connection = null;
        try {
            connection = stack.open(request);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new VolleyError("HTTP " + status + " for " + request.url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            String type = connection.getContentType();
            int at = type == null ? -1 : type.indexOf("charset=");
            return body.toString(at < 0 ? "UTF-8" : type.substring(at + 8).split(";")[0].trim());
        } catch (IOException e) {
            throw new VolleyError(e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
