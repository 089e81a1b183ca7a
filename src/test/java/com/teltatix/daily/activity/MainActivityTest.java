/*
 * Checks MainActivity as MainHost.launch() starts it. It covers the header filled from
 * StoreUserData, the three bottom tabs and their icons, the stored tab choice, and the wallet
 * button. It also covers the update dialog: a stored application_version of 2 brings it up, while
 * 1 brings none.
 */
package com.teltatix.daily.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.StoreUserData;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.utils.StoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheUserAndThreeTabsStoresTheSelectedTabAndOpensTheWallet() throws Exception {
        StoreUserData user = new StoreUserData(RuntimeEnvironment.getApplication());
        user.setString("name", "Asha");
        // Version 1 is stored so that no update dialog appears here.
        user.setInt("application_version", 1);
        MainActivity main = MainHost.launch();
        assertEquals("Asha", main.binding.nameText.getText().toString());
        // With no balance stored, the header shows two zeros.
        assertEquals("00", main.binding.balanceText.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        int[] icons = {R.drawable.tab_home, R.drawable.tab_invite, R.drawable.tab_profile};
        for (int i = 0; i < 3; i++) {
            // Each tab's icon sits in its custom view; icons are matched to the expected drawables
            // in tab order.
            ImageView icon = main.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        main.binding.tabLayout.getTabAt(2).select();
        // Selecting the third tab writes its index, 2, to Tab_Location in StoreData and hides the
        // fab.
        assertEquals(2, new StoreData(main).getInt("Tab_Location"));
        assertEquals(View.GONE, main.binding.fab.getVisibility());
        main.binding.walletButton.performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerStoredVersionOffersTheUpdateAndCancelClosesTheApp() throws Exception {
        new StoreUserData(RuntimeEnvironment.getApplication()).setInt("application_version", 2);
        MainActivity main = MainHost.launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the looper after the cancel click lets the click's effect reach the activity
        // before it is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
