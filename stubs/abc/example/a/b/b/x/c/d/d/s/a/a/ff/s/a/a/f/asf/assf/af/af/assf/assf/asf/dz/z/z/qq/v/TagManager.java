/** Stand-in for a push-notification tag service (not served): tags are kept for this process; nothing leaves the device. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class TagManager {
    private static final JSONObject tags = new JSONObject();

    private TagManager() {
    }

    /** Whether tags were sent in this process; sending is the one call there is to ask about. */
    public static synchronized boolean isSent(String call) {
        return tags.length() > 0;
    }

    public static synchronized JSONObject send(JSONObject newTags) {
        try {
            for (Iterator<String> keys = newTags.keys(); keys.hasNext(); ) {
                String key = keys.next();
                tags.put(key, newTags.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tags;
    }
}
