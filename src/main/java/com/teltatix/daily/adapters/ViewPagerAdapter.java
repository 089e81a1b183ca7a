/*
 * Supplies three tabs to a FragmentPagerAdapter: a new fragment and a title for each of positions
 * 0 to 2, and null for any other position.
 */
package com.teltatix.daily.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.teltatix.daily.fragments.HomeFragment;
import com.teltatix.daily.fragments.MainHomeFragment;
import com.teltatix.daily.fragments.ProfileFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * behavior is passed unchanged to FragmentPagerAdapter.
     */
    public ViewPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter calls getItem only when the
        // manager has no fragment for that position yet.
        if(position == 0)
        {
            try
            {
                return new MainHomeFragment();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else if(position == 1)
        {
            try
            {
                return new HomeFragment();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(position == 2)
        {
            return new ProfileFragment();
        }
        // Reached for positions outside 0 to 2, or when creating one of the first two fragments
        // throws.
        return null;

    }

    @Override
    public int getCount() {
        // Must match the branches in getItem and getPageTitle; raising it without adding a branch
        // makes getItem return null.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if(position == 0)
            return "Home";
        else if(position == 1)
            return "Invite";
        else if(position == 2)
            return "Profile";

        return null;
    }
}
