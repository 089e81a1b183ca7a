/*
 * Keeps the views of the contest detail screen. A concrete binding passes them to the constructor
 * in parameter order, and the constructor stores each in the matching final field after handing
 * the component, root and local field count to ViewDataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the elite pass screen.
 */
public abstract class ContestDetailBindingBase extends ViewDataBinding {
    public final TextView backButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView participateButton;
    public final TextView winnerHistoryButton;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Receives whichever LinearLayout the subclass passes last; ContestDetailBinding passes the
     * view under adView.
     */
    public final LinearLayout bannerContainer;

    public ContestDetailBindingBase(Object bindingComponent, View root, int localFieldCount, TextView backButton, TabLayout tabLayout, ViewPager viewPager, TextView participateButton, TextView winnerHistoryButton, SwipeRefreshLayout swipeRefresh, LinearLayout bannerContainer) {
        // The superclass constructor runs before any field is set, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.participateButton = participateButton;
        this.winnerHistoryButton = winnerHistoryButton;
        this.swipeRefresh = swipeRefresh;
        this.bannerContainer = bannerContainer;
    }
}
