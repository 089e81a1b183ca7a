/*
 * Connects redeem_dialog's seven views to RedeemDialogBinding. mapBindings walks the root's tree
 * into an eight-slot array, and sViewsWithIds gives id_layout through cancel_button slots 1 to 7.
 * The private constructor casts each slot, passes them in slot order, then moves this binding onto
 * the root's keyed tag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for redeem_dialog: slot 0 is the root, slots 1 to 7 the ids below.
 */
public class RedeemDialogBindingImpl extends RedeemDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.id_layout, 1);
        sViewsWithIds.put(R.id.email_layout, 2);
        sViewsWithIds.put(R.id.free_fire_button, 3);
        sViewsWithIds.put(R.id.pubg_button, 4);
        sViewsWithIds.put(R.id.input_field, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.cancel_button, 7);
    }

    public RedeemDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers slot 0 for the root plus the seven mapped ids. An id missing from the
        // inflated view leaves its slot null, and the cast passes that null through.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private RedeemDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
