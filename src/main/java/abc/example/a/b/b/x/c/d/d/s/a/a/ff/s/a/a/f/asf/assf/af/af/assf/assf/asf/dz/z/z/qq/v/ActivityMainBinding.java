/*
 * Holds nine views of the main screen as final fields. The constructor takes fifteen views in id
 * order and copies only some of them into fields. Some fields have names that differ from their
 * arguments, so the constructor body is the only record of which view ends up where.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the main screen. Arguments come in id order (adView, appbar, current_balance, ...); the
 * fields keep the views the screen uses: fab is drawer_btn and viewPager is view_pager.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Comes from the adView argument.
     */
    public final LinearLayout bannerContainer;
    public final TextView balanceText;
    /**
     * Holds the drawerBtn argument, a LinearLayout.
     */
    public final LinearLayout fab;
    public final RelativeLayout rootLayout;
    public final CircleImageView profileImage;
    /**
     * Set from the tabLayoutMain argument.
     */
    public final TabLayout tabLayout;
    public final TextView nameText;
    /**
     * Set from the viewPager argument. The separate mainPager argument is not kept.
     */
    public final ViewPager viewPager;
    /**
     * Comes from the wallet argument.
     */
    public final LinearLayout walletButton;

    /**
     * Fifteen view parameters, but only nine are stored. appbar, drawerLayout, lines2, mainPager,
     * tabCard and toolbar are accepted and dropped, so they can't be reached through this binding.
     * Because many parameters share a type, a caller that reorders the arguments still compiles
     * but fills the fields with the wrong views.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adView, AppBarLayout appbar, TextView currentBalance, LinearLayout drawerBtn, DrawerLayout drawerLayout, View lines2, ViewPager mainPager, RelativeLayout rootLayout, CircleImageView profileImage, CardView tabCard, TabLayout tabLayoutMain, RelativeLayout toolbar, TextView userName, ViewPager viewPager, LinearLayout wallet) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = adView;
        this.balanceText = currentBalance;
        this.fab = drawerBtn;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.tabLayout = tabLayoutMain;
        this.nameText = userName;
        this.viewPager = viewPager;
        this.walletButton = wallet;
    }
}
