/** Stand-in for an XML-to-JSON converter (not served): converts with XmlPullParser and org.json. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;

/**
 * Each element becomes a key of its parent. An element with neither attributes nor child elements
 * becomes its trimmed text; otherwise an object of its attributes and children, with any text
 * under "content". Repeated names become an array. Names keep their prefixes ("media:content").
 * A document that can't be read gives an empty object.
 */
public class XmlToJson {
    private final JSONObject json = new JSONObject();

    /** The second argument is unused: it is always null. */
    public XmlToJson(Builder builder, Object unused) {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(builder.xml));
            parser.nextTag();
            put(json, parser.getName(), readElement(parser));
        } catch (XmlPullParserException | IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private static Object readElement(XmlPullParser parser) throws XmlPullParserException, IOException, JSONException {
        JSONObject object = new JSONObject();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("The document ends inside an element");
            } else if (event == XmlPullParser.START_TAG) {
                put(object, parser.getName(), readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.put("content", content);
        }
        return object;
    }

    private static void put(JSONObject object, String name, Object value) throws JSONException {
        Object old = object.opt(name);
        if (old == null) {
            object.put(name, value);
        } else if (old instanceof JSONArray) {
            ((JSONArray) old).put(value);
        } else {
            object.put(name, new JSONArray().put(old).put(value));
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }
    }
}
