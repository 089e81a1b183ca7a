/*
 * Stores the wallet screen's eight views in final fields: five TextViews, a TabLayout, a ViewPager
 * and a banner container. Each is set once, in constructor order. The subclass finds and casts
 * them, so the field names follow the constructor parameters, not the layout ids.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the wallet screen.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
    /**
     * Filled from the view with id back_button by ActivityWalletBindingImpl.
     */
    public final TextView listBack;
    public final TextView txtUserBalanceCoins;
    public final TextView btnRedeem;
    public final TextView btnTransaction;
    public final TextView btnRedHistory;
    /**
     * A TabLayout, despite the vp prefix the name shares with the ViewPager below.
     */
    public final TabLayout vpTabDetail;
    public final ViewPager vpTabMainHome;
    /**
     * Filled from the view with id adView.
     */
    public final LinearLayout llBanner;

    /**
     * Five TextView parameters come first. Swapping two of them still compiles but wires the wrong
     * buttons.
     */
    public ActivityWalletBinding(Object bindingComponent, View root, int localFieldCount, TextView listBack, TextView txtUserBalanceCoins, TextView btnRedeem, TextView btnTransaction, TextView btnRedHistory, TabLayout vpTabDetail, ViewPager vpTabMainHome, LinearLayout llBanner) {
        super(bindingComponent, root, localFieldCount);
        this.listBack = listBack;
        this.txtUserBalanceCoins = txtUserBalanceCoins;
        this.btnRedeem = btnRedeem;
        this.btnTransaction = btnTransaction;
        this.btnRedHistory = btnRedHistory;
        this.vpTabDetail = vpTabDetail;
        this.vpTabMainHome = vpTabMainHome;
        this.llBanner = llBanner;
    }
}
