/*
 * Adapts a pager-first argument order to MainHomeFragmentBinding's tabs-first constructor.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Takes MainTabsBinding's pager and tabs, in that order.
 */
public abstract class MainTabsBindingBase extends MainHomeFragmentBinding {

    public MainTabsBindingBase(Object bindingComponent, View root, int localFieldCount, ViewPager mainPager, TabLayout tabLayout) {
        // The arguments are swapped here, so mainPager lands in viewPager and tabLayout in
        // tabLayout.
        super(bindingComponent, root, localFieldCount, tabLayout, mainPager);
    }
}
