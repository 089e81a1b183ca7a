/*
 * Drives the elite pass screens under Robolectric. The pass screen reads a cached pass JSON that
 * StoreUserData keeps under "Elite_pass_History", fills its tabs and the static
 * Constant.PARTICIPATE_ID, and opens the participate, winner or login screen. The tests marked
 * with ServerReplies keep each request instead of sending it: reply() feeds text through
 * AddShow.handleResponse, and count() before and after shows whether the screen or its tab asked
 * for request 10031 again. Because the pass screen writes the shared static, an @After hook puts
 * it back after every test.
 */
package com.teltatix.daily.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.BaseActivity;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.facebook.ads.NativeBannerAd;
import com.teltatix.daily.ServerReplies;
import com.teltatix.daily.adapters.ParticipateHistoryAdapter;
import com.teltatix.daily.fragments.LuckyPassParticipateFragment;
import com.teltatix.daily.fragments.LuckyPassWinnerFragment;
import com.teltatix.daily.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ElitePassScreensTest {

    /**
     * A status "1" pass holding one history row. The tests reuse it as the stored pass, as
     * "winner_data", and with its status swapped to "2". Only the status value is exactly "1" in
     * quotes, so replace changes nothing else ("42" is untouched).
     */
    private static final String PASS = "{\"status\":\"1\",\"data\":{\"id\":\"42\",\"history\":"
            + "[{\"name\":\"Rahul Kumar\",\"email\":\"r@mail.example\",\"date\":\"2020-01-01\"}]}}";
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetParticipateId() {
        // Restores "participate_id", because the first test leaves "42" in this static field and
        // it would otherwise carry into later tests.
        Constant.PARTICIPATE_ID = "participate_id";
    }

    /**
     * A RecyclerView creates no row views until it is measured and laid out. measure(0, 0) passes
     * an unspecified size, and the 1080x1920 layout leaves room for row 0. The caller must expect
     * at least one row, or getChildAt(0) is null.
     */
    private static TextView firstRowText(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void elitePassShowsTheStoredPassAndOpensParticipateAndWinners() {
        new StoreUserData(app).setString("Elite_pass_History", PASS);
        ElitePassActivity a = Robolectric.buildActivity(ElitePassActivity.class,
                new Intent(app, ElitePassActivity.class).putExtra("dates", "2020-01-01")).setup().get();
        // Runs the work posted during setup, so the tabs and fragments exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Winner History", a.binding.tabLayout.getTabAt(1).getText());
        assertEquals("42", Constant.PARTICIPATE_ID);
        // The cast assumes the second fragment the manager holds is the winner tab, matching the
        // label of tab 1.
        LuckyPassWinnerFragment winners = (LuckyPassWinnerFragment) a.getSupportFragmentManager().getFragments().get(1);
        // The stored 11-character name comes out with only its first two and last two characters
        // kept, and seven x characters in between.
        assertEquals("Raxxxxxxxar", firstRowText(winners.binding.recyclerView, R.id.name).getText().toString());

        a.binding.participateButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EliteParticipateActivity.class.getName(), next.getComponent().getClassName());
        // The id read from the stored pass is passed on as the participate screen's extra.
        assertEquals("42", next.getStringExtra("user_participate_id"));
        a.binding.winnerHistoryButton.performClick();
        assertEquals(ElitePassWinnerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aStoredPassWithStatusTwoLogsTheUserOut() {
        StoreUserData store = new StoreUserData(app);
        store.setString("name", "Rahul");
        store.setString("Elite_pass_History", PASS.replace("\"1\"", "\"2\""));
        ElitePassActivity a = Robolectric.buildActivity(ElitePassActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The logout path clears the stored user data, so the name set above now reads back empty.
        assertEquals("", store.getString("name"));
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void aServerReplyWithStatusTwoAndNoDataLogsOutWithoutAskingAgain() {
        ElitePassActivity a = Robolectric.buildActivity(ElitePassActivity.class).setup().get();
        // The count is taken before the reply, so the final check shows that the reply caused no
        // new request. reply() throws if the screen never asked, so setup must have made at least
        // one 10031 request.
        int asked = ServerReplies.count(ElitePassActivity.class, 10031);
        // A status "2" reply that has a msg but no data field.
        ServerReplies.reply(ElitePassActivity.class, 10031, "{\"status\":\"2\",\"msg\":\"Session expired\"}");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(asked, ServerReplies.count(ElitePassActivity.class, 10031));
    }

    @Test
    public void aParticipantAdRowBoundAgainHoldsOneAdView() {
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ArrayList<Object> rows = new ArrayList<>();
        rows.add(new NativeBannerAd(host, "banner"));
        ParticipateHistoryAdapter adapter = new ParticipateHistoryAdapter(host, rows);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition only finds a holder after the measure and layout above.
        ParticipateHistoryAdapter.NativeBanner row = (ParticipateHistoryAdapter.NativeBanner) list.findViewHolderForAdapterPosition(0);
        // Binds the same holder a second time, as RecyclerView does when a row is reused. One
        // child afterwards means the bind replaces the ad view rather than adding another.
        adapter.bindViewHolder(row, 0);
        assertEquals(1, row.nativeAdLayout.getChildCount());
    }

    @Test
    public void participateScreenTakesItsIdAndBothButtonsClose() {
        Intent intent = new Intent(app, EliteParticipateActivity.class).putExtra("user_participate_id", "42");
        EliteParticipateActivity a = Robolectric.buildActivity(EliteParticipateActivity.class, intent).setup().get();
        assertEquals("42", a.participate_id);
        a.binding.closeButton.performClick();
        assertTrue(a.isFinishing());
        // A fresh instance is built because the first one is already finishing after its close
        // click.
        a = Robolectric.buildActivity(EliteParticipateActivity.class, intent).setup().get();
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void winnersScreenOfflineAsksToRetryThenListsTheStoredWinners() {
        new StoreUserData(app).setString("winner_data", PASS);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the current network so it can be restored. Setting null makes the screen see no
        // connection at start.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ElitePassWinnerActivity a = Robolectric.buildActivity(ElitePassWinnerActivity.class).setup().get();
        // While offline nothing loads, so the adapter is empty and the retry dialog is showing.
        assertEquals(0, a.adapter.getItemCount());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(cm).setActiveNetworkInfo(online);
        // Retrying once online closes the dialog and fills the list from the "winner_data" stored
        // above.
        dialog.findViewById(R.id.retry_button).performClick();
        assertFalse(dialog.isShowing());
        TextView email = firstRowText(a.binding.winnerRecyclerView, R.id.email);
        assertEquals("r@mail.example", email.getText().toString());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void winnersWhoseStoredPassLacksItsDataLeaveNoStaleRow() {
        StoreUserData store = new StoreUserData(app);
        store.setString("Elite_pass_History", PASS);
        LuckyPassWinnerFragment winners = new LuckyPassWinnerFragment();
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, winners).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = winners.binding.recyclerView;
        assertEquals(1, list.getChildCount());
        // A pass that has a status but no data field.
        store.setString("Elite_pass_History", "{\"status\":\"1\"}");
        // The fragment rereads the store on resume. The asserts need the old row to be dropped,
        // not left on screen.
        host.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, winners.adapter.getItemCount());
        assertEquals(0, list.getChildCount());
    }

    @Test
    @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")
    public void anUnreadableReplyIsNotAskedForAgainByTheScreenOrItsParticipateTab() {
        Robolectric.buildActivity(ElitePassActivity.class).setup();
        int screen = ServerReplies.count(ElitePassActivity.class, 10031);
        int tab = ServerReplies.count(LuckyPassParticipateFragment.class, 10031);
        // "{" is JSON that cannot be parsed. The counts below must stay unchanged for both the
        // screen and its participate tab.
        ServerReplies.reply(ElitePassActivity.class, 10031, "{");
        ServerReplies.reply(LuckyPassParticipateFragment.class, 10031, "{");
        assertEquals(screen, ServerReplies.count(ElitePassActivity.class, 10031));
        assertEquals(tab, ServerReplies.count(LuckyPassParticipateFragment.class, 10031));
    }
}
