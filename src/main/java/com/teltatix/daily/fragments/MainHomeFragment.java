/*
 * Hosts three pages (news, videos and offers) in a ViewPager linked to a TabLayout whose tabs use
 * custom views. onCreateView builds the page list and wires the PagerAdapter and the tabs, and
 * then setCustomTab gives each tab a label view. After that, the tab listener recolours the labels
 * so the selected one is black and the others white. Each selection and each view creation writes
 * the chosen position to StoreData under "Tab_Location2". The tabs exist only after
 * setupWithViewPager, so setCustomTab and the listener depend on that order.
 */
package com.teltatix.daily.fragments;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.DataBindingUtil;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MainHomeFragmentBinding;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ci.lucky.lifafa.giveaway.reward.app.R;
import com.google.android.material.tabs.TabLayout;
import com.teltatix.daily.utils.StoreData;

import java.util.ArrayList;
import java.util.Objects;

public class MainHomeFragment extends Fragment {
    public Activity activity;

    public MainHomeFragmentBinding binding;
    public PagerAdapter adapter;
    public StoreData storeData;
    /**
     * Page fragments indexed by tab position; PagerAdapter reads from this list, so its order
     * decides which page each tab shows.
     */
    public ArrayList<Fragment> mFragment;
    /**
     * Titles that setupWithViewPager uses to create the tabs. There must be one entry per page,
     * because getPageTitle indexes this array by position. The custom tab views later replace
     * these labels, showing "Video" where the title says "Videos".
     */
    public String[] mTitle = {"Latest News", "Videos", "Offers"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // Inflate the layout for this fragment
        activity=getActivity();
        binding = (MainHomeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false);

        storeData=new StoreData(activity);
        mFragment = new ArrayList<>();

        // add fragment to list
        mFragment.add(new NewsFragment());
        mFragment.add(new VideoFragment());
        mFragment.add(new OfferFragment());

        // With this behaviour only the visible page's fragment is resumed and the others stop at
        // started, so page work tied to onResume runs only when its tab is shown.
        adapter = new PagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        binding.viewPager.setAdapter(adapter);

        // Creates one tab per page from getPageTitle. This must come before setCustomTab, which
        // fetches tabs 0 to 2 and throws through requireNonNull if they are missing.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);

        setCustomTab();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each branch rewrites the text and colour of all three labels, not only the two
                // that changed; a position outside 0 to 2 changes nothing.
                int position = tab.getPosition();

                if (position == 0) {

                    TextView tv = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(0)).getCustomView().findViewById(R.id.tab_name);
                    tv.setText("Latest News");
                    tv.setTextColor(getResources().getColor(R.color.blackColor));

                    storeData.setInt("Tab_Location2",tab.getPosition());


                    TextView tv1 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(1)).getCustomView().findViewById(R.id.tab_name);
                    tv1.setText("Video");
                    tv1.setTextColor(getResources().getColor(R.color.whiteColor));

                    TextView tv2 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(2)).getCustomView().findViewById(R.id.tab_name);
                    tv2.setText("Offers");
                    tv2.setTextColor(getResources().getColor(R.color.whiteColor));

                }
                else if (position==1){
                    TextView tv = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(0)).getCustomView().findViewById(R.id.tab_name);
                    tv.setText("Latest News");
                    tv.setTextColor(getResources().getColor(R.color.whiteColor));

                    TextView tv1 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(1)).getCustomView().findViewById(R.id.tab_name);
                    tv1.setText("Video");
                    tv1.setTextColor(getResources().getColor(R.color.blackColor));

                    TextView tv2 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(2)).getCustomView().findViewById(R.id.tab_name);
                    tv2.setText("Offers");
                    tv2.setTextColor(getResources().getColor(R.color.whiteColor));

                    storeData.setInt("Tab_Location2",tab.getPosition());

                }
                else if (position==2){

                    TextView tv = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(0)).getCustomView().findViewById(R.id.tab_name);
                    tv.setText("Latest News");
                    tv.setTextColor(getResources().getColor(R.color.whiteColor));

                    TextView tv1 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(1)).getCustomView().findViewById(R.id.tab_name);
                    tv1.setText("Video");
                    tv1.setTextColor(getResources().getColor(R.color.whiteColor));

                    TextView tv2 = (TextView)Objects.requireNonNull(binding.tabLayout.getTabAt(2)).getCustomView().findViewById(R.id.tab_name);
                    tv2.setText("Offers");
                    tv2.setTextColor(getResources().getColor(R.color.blackColor));

                    storeData.setInt("Tab_Location2",tab.getPosition());

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return  binding.root;
    }

    /**
     * Returns the prebuilt fragments by position. FragmentPagerAdapter calls getItem only when the
     * child FragmentManager holds no fragment for that page yet, so after the manager restores
     * pages, the instances in mFragment may not be the ones on screen.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragment.get(position);
        }

        @Override
        public int getCount() {
            return mFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }
    }

    /**
     * Gives each of the three tabs an inflated main_cusotm_tab view with its label, colouring tab
     * 0 black as selected and the other two white. It also resets the stored position to 0 to
     * match, so every new view starts with the first tab recorded.
     */
    public void setCustomTab(){

        View view = LayoutInflater.from(activity).inflate(R.layout.main_cusotm_tab, null);
        TextView tv = (TextView)view.findViewById(R.id.tab_name);
        tv.setText("Latest News");
        tv.setTextColor(getResources().getColor(R.color.blackColor));
        TabLayout.Tab tab0 = Objects.requireNonNull(binding.tabLayout.getTabAt(0));
        tab0.setCustomView(view);

        storeData.setInt("Tab_Location2",0);


        View view1 = LayoutInflater.from(activity).inflate(R.layout.main_cusotm_tab, null);
        TextView tv1 = (TextView)view1.findViewById(R.id.tab_name);
        tv1.setText("Video");
        tv1.setTextColor(getResources().getColor(R.color.whiteColor));
        TabLayout.Tab tab1 = Objects.requireNonNull(binding.tabLayout.getTabAt(1));
        tab1.setCustomView(view1);

        View view2 = LayoutInflater.from(activity).inflate(R.layout.main_cusotm_tab, null);
        TextView tv2 = (TextView)view2.findViewById(R.id.tab_name);
        tv2.setText("Offers");
        tv2.setTextColor(getResources().getColor(R.color.whiteColor));
        TabLayout.Tab tab2 = Objects.requireNonNull(binding.tabLayout.getTabAt(2));
        tab2.setCustomView(view2);

    }
}
