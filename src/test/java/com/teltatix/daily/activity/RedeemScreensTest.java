/*
 * Tests the redeem flow. RedeemOptionActivity shows a nested list of categories and options, and
 * an option opens its redeem dialog. RedeemForDiamnodActivity picks its layout and hint from the
 * stored "types" value and checks its input. When a redeem request fails through the ServerReplies
 * shadow, the failure text is shown. Lists are filled straight through the activity's public
 * fields and laid out by hand, because a RecyclerView has no child rows until a layout pass runs.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.gson.Gson;
import com.teltatix.daily.ServerReplies;
import com.teltatix.daily.pojo.RedeemListPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RedeemScreensTest {

    /**
     * Application context shared by the tests for the store and for the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Measuring with unspecified specs and then laying out in a 1080 by 1920 box creates the
     * visible rows, so getChildAt(0) returns the first one.
     */
    private static View firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void redeemOptionListsCategoriesAndAnOptionOpensItsRedeemDialog() {
        RedeemOptionActivity a = Robolectric.buildActivity(RedeemOptionActivity.class).setup().get();
        // Parsed from JSON so the data has the same shape as a reply. The Free Fire amount has
        // spaces around 35, and the stored money value later shows it trimmed.
        RedeemListPojo list = new Gson().fromJson("{\"status\":\"1\",\"data\":[{\"title\":\"Free Fire\",\"option\":"
                + "[{\"title\":\"100 Diamonds\",\"amount\":\" 35 \",\"image\":\"\"}]},"
                + "{\"title\":\"Paytm\",\"option\":[{\"title\":\"Paytm Cash\",\"amount\":\"75\",\"image\":\"\"}]}]}", RedeemListPojo.class);
        // The list is filled directly and the adapter is told, in place of a network load.
        a.redeemcompletelist.addAll(Arrays.asList(list.getData()));
        a.adapter.notifyDataSetChanged();
        // Laying out the outer list also lays out each category's inner list, so the options of
        // the second row can be read next.
        View category = firstRow(a.binding.recyclerView);
        // each category keeps its own options although the adapter hands them on in one shared list
        View paytm = ((RecyclerView) a.binding.recyclerView.getChildAt(1).findViewById(R.id.recyclecard)).getChildAt(0);
        assertEquals("Paytm Cash", ((TextView) paytm.findViewById(com.wang.avi.R.id.title)).getText().toString());
        paytm.findViewById(R.id.cardred).performClick();
        assertEquals("Enter Paytm Number", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.input_field)).getHint().toString());
        assertEquals("Free Fire", ((TextView) category.findViewById(R.id.titlemain)).getText().toString());
        // This is read after the Paytm row has been used, and the first category still shows its
        // own option.
        View option = ((RecyclerView) category.findViewById(R.id.recyclecard)).getChildAt(0);
        assertEquals("100 Diamonds", ((TextView) option.findViewById(com.wang.avi.R.id.title)).getText().toString());

        // Clicking an option stores its amount as money and its category title as types, which
        // RedeemForDiamnodActivity reads in the next test.
        option.findViewById(R.id.cardred).performClick();
        StoreUserData store = new StoreUserData(a);
        assertEquals("35", store.getString("money"));
        assertEquals("Free Fire", store.getString("types"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = dialog.findViewById(R.id.input_field);
        assertEquals("Enter Free Fire ID", input.getHint().toString());
        // Submitting with the field empty only shows a toast.
        dialog.findViewById(R.id.submit_button).performClick();
        assertEquals("Please fill filled", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.free_fire_button).performClick();
        assertEquals(FreeFireDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());

        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void redeemForDiamondFollowsTheStoredTypeAndChecksItsInput() {
        // types chooses the help layout and the hint: PUBG shows the PUBG layout and hides the
        // Free Fire one.
        new StoreUserData(app).setString("types", "PUBG");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before the build, so a redeem click that gets past the input
        // check meets the no-network dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        RedeemForDiamnodActivity a = Robolectric.buildActivity(RedeemForDiamnodActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.binding.pubgLayout.getVisibility());
        assertEquals(View.GONE, a.binding.freeFireLayout.getVisibility());
        assertEquals("Enter PUBG ID", a.binding.detailInput.getHint().toString());
        a.binding.pubgLayout.performClick();
        assertEquals(getpubgActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Empty input stops at the toast, and only filled input reaches the network check.
        a.binding.redeemNowButton.performClick();
        assertEquals("Please fill filled", ShadowToast.getTextOfLatestToast());
        // Filling the field lets the next click pass the input check and reach the network check
        // and its retry dialog.
        a.binding.detailInput.setText("5123456789");
        a.binding.redeemNowButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void aRedeemRequestThatFailsShowsTheFailureMessage() {
        new StoreUserData(app).setString("types", "Paytm");
        RedeemForDiamnodActivity a = Robolectric.buildActivity(RedeemForDiamnodActivity.class).setup().get();
        a.binding.detailInput.setText("5123456789");
        a.binding.redeemNowButton.performClick();
        // the request fails on the way, as a timeout does
        ServerReplies.calls.get(ServerReplies.calls.size() - 1).listener.onFailed("timeout");
        // The failure text passed to the listener shows up unchanged as the message of the latest
        // dialog.
        assertEquals("timeout", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
