/*
 * Connects activity_redeem_for_diamnod's seven views to RedeemBindingBase. mapBindings fills an
 * eight-slot array, with sViewsWithIds fixing each id's slot. The private constructor casts slots
 * 1 to 7 and passes them in slot order, which has to match the base constructor's parameter order.
 * The root's plain tag is then cleared and this binding is stored under
 * DataBindingTags.dataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_redeem_for_diamnod: slot 0 is the root, slots 1 to 7 the ids below.
 */
public class RedeemBinding extends RedeemBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.detail_input, 2);
        sViewsWithIds.put(R.id.free_fire_layout, 3);
        sViewsWithIds.put(R.id.pubg_layout, 4);
        sViewsWithIds.put(R.id.redeemNow, 5);
        sViewsWithIds.put(R.id.native_ad_container, 6);
        // The adView id is cast to LinearLayout at slot 7 and ends up in the base class's
        // adContainer field.
        sViewsWithIds.put(R.id.adView, 7);
    }

    public RedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
