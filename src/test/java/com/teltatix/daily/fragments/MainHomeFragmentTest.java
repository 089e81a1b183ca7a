/*
 * Checks MainHomeFragment's pages and tab labels inside MainActivity. The pager holds the news,
 * video and offer fragments. The selected label is black and the others are white, and selecting a
 * tab moves the pager and stores its index.
 */
package com.teltatix.daily.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.teltatix.daily.activity.MainActivity;
import com.teltatix.daily.activity.MainHost;
import com.teltatix.daily.utils.StoreData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentTest {

    /**
     * Walks the three tabs in order and checks each custom label's text, and its colour against
     * the resource given for that position.
     */
    private static void assertLabels(MainHomeFragment home, int... colours) {
        String[] names = {"Latest News", "Video", "Offers"};
        for (int i = 0; i < names.length; i++) {
            TextView label = home.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_name);
            assertEquals(names[i], label.getText().toString());
            assertEquals(ContextCompat.getColor(home.activity, colours[i]), label.getCurrentTextColor());
        }
    }

    @Test
    public void newsVideosAndOffersPagesWithTheSelectedLabelInBlack() throws Exception {
        MainActivity main = MainHost.launch();
        MainHomeFragment home = MainHost.fragment(main, MainHomeFragment.class);
        assertTrue(home.adapter.getItem(0) instanceof NewsFragment);
        assertTrue(home.adapter.getItem(1) instanceof VideoFragment);
        assertTrue(home.adapter.getItem(2) instanceof OfferFragment);
        // The first page is the one resumed after launch.
        assertTrue(home.mFragment.get(0).isResumed());
        assertLabels(home, R.color.blackColor, R.color.whiteColor, R.color.whiteColor);

        // Selecting the third tab moves the pager to page 2, moves the black label to it, and
        // stores 2 as Tab_Location2.
        home.binding.tabLayout.getTabAt(2).select();
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        assertLabels(home, R.color.whiteColor, R.color.whiteColor, R.color.blackColor);
        assertEquals(2, new StoreData(main).getInt("Tab_Location2"));
    }
}
