package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlToJsonConverterTest {
    private static final String RSS = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n<channel>\n<title>Tech</title>\n"
            + "<item>\n<title>First</title>\n"
            + "<description><![CDATA[<p><img src=\"https://img.example/a.jpg\"/> One</p>]]></description>\n"
            + "<media:content url=\"https://img.example/a.jpg\" medium=\"image\"/>\n</item>\n"
            + "<item><title>Second &amp; last</title><guid isPermaLink=\"false\">g2</guid><link></link></item>\n"
            + "</channel>\n</rss>";

    /** The feed becomes rss.channel.item[] of plain strings, as NewsFragment hands it to Gson. */
    @Test
    public void rssFeedBecomesNestedJson() throws Exception {
        String json = new XmlToJsonConverter(new XmlToJsonConverter.Builder(RSS), null).toString();
        JSONObject rss = new JSONObject(json.replace("media:", "")).getJSONObject("rss");
        assertEquals("2.0", rss.getString("version"));
        JSONObject channel = rss.getJSONObject("channel");
        assertEquals("Tech", channel.getString("title"));
        JSONArray items = channel.getJSONArray("item");
        assertEquals(2, items.length());
        JSONObject first = items.getJSONObject(0);
        assertEquals("First", first.getString("title"));
        assertEquals("<p><img src=\"https://img.example/a.jpg\"/> One</p>", first.getString("description"));
        assertEquals("https://img.example/a.jpg", first.getJSONObject("content").getString("url"));
        JSONObject second = items.getJSONObject(1);
        assertEquals("Second & last", second.getString("title"));
        assertEquals("g2", second.getJSONObject("guid").getString("content"));
        assertEquals("", second.getString("link"));
    }
}
