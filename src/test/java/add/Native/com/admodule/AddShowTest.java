/*
 * Drives AddShow without a network. reply feeds a canned request code and body straight into
 * handleResponse and collects what the listener hears, while a StoreUserData over the same
 * activity shows what a reply saved. handleCall is checked by overriding CallFinalApi to capture
 * the body it built.
 */
package add.Native.com.admodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.models.RegisterItem;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddShowTest {

    private Activity activity;
    private StoreUserData store;
    /**
     * Filled by the listener and cleared by reply before each call, so get(0) always holds the
     * outcome of the latest reply.
     */
    private final List<Object> loaded = new ArrayList<>();
    private final List<Object> failed = new ArrayList<>();
    private final ErrorListner listener = new ErrorListner() {
        @Override
        public void onLoaded(Object response) {
            loaded.add(response);
        }

        @Override
        public void onFailed(Object response) {
            failed.add(response);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        store = new StoreUserData(activity);
    }

    private void reply(int code, String result) {
        loaded.clear();
        failed.clear();
        // A new AddShow per reply, so no instance state carries over from an earlier reply.
        new AddShow().handleResponse(activity, code, result, listener);
    }

    @Test
    public void handleCallJoinsTheParamsAndStopsAtTheHiddenKey() {
        final List<String> bodies = new ArrayList<>();
        // The anonymous subclass records the body, then delegates, so the real send path still
        // runs.
        AddShow addShow = new AddShow() {
            @Override
            public void CallFinalApi(Activity a, ErrorListner l, int code, String body, boolean show) {
                bodies.add(body);
                super.CallFinalApi(a, l, code, body, show);
            }
        };
        // LinkedHashMap keeps insertion order, which fixes the joined order as id first, then
        // email.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", "7");
        map.put("email", "a@b.in");
        addShow.handleCall(activity, 10009, map, listener, true);
        // A null map gives an empty body rather than an error.
        addShow.handleCall(activity, 10004, null, listener, true);
        // Runs the tasks queued on the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("id=7::email=a@b.in", bodies.get(0));
        assertEquals("", bodies.get(1));
        // The session header needs the hidden key, which stands empty: nothing is sent and the
        // listener hears nothing.
        assertTrue(loaded.isEmpty());
        assertTrue(failed.isEmpty());
    }

    @Test
    public void loginStoresTheUserOnlyOnStatusOne() {
        reply(10001, "{\"status\":\"1\",\"data\":{\"status\":\"1\",\"token\":\"tk\","
                + "\"data\":{\"user_id\":\"42\",\"name\":\"Asha\",\"email\":\"asha@mail.in\"}}}");
        assertEquals("42", ((RegisterItem) loaded.get(0)).getData().getData().getUser_id());
        // A login with status "1" writes token, user_id, name and email into the store under those
        // keys.
        assertEquals("tk", store.getString("token"));
        assertEquals("42", store.getString("user_id"));
        assertEquals("Asha", store.getString("name"));
        assertEquals("asha@mail.in", store.getString("email"));

        // Empties the store, so the next check can show that nothing new was written.
        store.clearData(activity);
        // With inner status "0", the outer msg goes to onFailed and into a dialog, and the token
        // tk2 is not saved, so the store reads "".
        reply(10002, "{\"msg\":\"Email taken\",\"data\":{\"status\":\"0\",\"token\":\"tk2\"}}");
        assertEquals("Email taken", failed.get(0));
        assertEquals("", store.getString("token"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Email taken", message.getText().toString());

        // A reply with no data at all fails with the fixed text Error and loads nothing.
        reply(10001, "{\"msg\":\"No user\"}");
        assertEquals("Error", failed.get(0));
        assertTrue(loaded.isEmpty());

        // A data object without a status fails with text that starts with "Error : ".
        reply(10002, "{\"data\":{\"token\":\"tk3\"}}");
        assertTrue(((String) failed.get(0)).startsWith("Error : "));
    }

    @Test
    public void eachReplyTypeGoesToItsBranch() {
        // Status "1" without data fails with ""; adding a one-entry data list makes it load
        // exactly once.
        reply(10003, "{\"status\":\"1\"}");
        assertEquals("", failed.get(0));
        reply(10003, "{\"status\":\"1\",\"data\":[{\"title\":\"Spin\",\"amount\":\"5\"}]}");
        assertEquals(1, loaded.size());
        // For 10004, an empty body fails with "".
        reply(10004, "");
        assertEquals("", failed.get(0));
        reply(10005, "{\"status\":\"0\",\"msg\":\"Nothing yet\"}");
        assertEquals("Nothing yet", failed.get(0));
        // For 10009, an empty body fails with null, unlike 10004.
        reply(10009, "");
        assertNull(failed.get(0));
        // For 10029, the raw body is passed to onLoaded unparsed.
        reply(10029, "{\"raw\":true}");
        assertEquals("{\"raw\":true}", loaded.get(0));
        // For 10015, the body is stored as AD_ID and the listener hears "Success".
        reply(10015, "ca-app-1");
        assertEquals("Success", loaded.get(0));
        assertEquals("ca-app-1", store.getString("AD_ID"));
    }
}
