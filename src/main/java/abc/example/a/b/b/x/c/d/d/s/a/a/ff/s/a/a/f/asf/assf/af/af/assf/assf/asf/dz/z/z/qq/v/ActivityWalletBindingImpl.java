/*
 * Creates the binding for the wallet layout. mapBindings fills a nine-slot array from the root,
 * with slot 0 the root and slots 1 to 8 the ids in sViewsWithIds. The private constructor casts
 * each slot to the type of the matching ActivityWalletBinding parameter and passes them in slot
 * order.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_wallet: slot 0 is the root, slots 1 to 8 the ids below.
 */
public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    /**
     * Eight ids in the order of the parent's parameters. For example, back_button at slot 1
     * becomes listBack and adView at slot 8 becomes llBanner.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.txt_user_balance_coins, 2);
        sViewsWithIds.put(R.id.btn_redeem, 3);
        sViewsWithIds.put(R.id.btn_transaction, 4);
        sViewsWithIds.put(R.id.btn_red_history, 5);
        sViewsWithIds.put(R.id.vp_tab_detail, 6);
        sViewsWithIds.put(R.id.vp_tab_main_home, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is one past the highest slot, 8. A ninth id would need the size raised to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 are TextViews, slot 6 the material TabLayout, slot 7 the androidx ViewPager
        // and slot 8 a LinearLayout. A type mismatch throws ClassCastException when the screen is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.LinearLayout) bindings[8]);
        // Clears the root's plain tag and keys this binding onto the root under
        // DataBindingTags.dataBinding, so a lookup from the root view finds this instance.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
