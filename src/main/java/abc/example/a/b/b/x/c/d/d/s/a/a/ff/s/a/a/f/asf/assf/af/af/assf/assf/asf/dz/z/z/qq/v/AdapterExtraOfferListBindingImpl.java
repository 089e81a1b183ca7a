/*
 * Binds an offer row: the views under the five ids in the table go into a six-slot array and pass
 * in slot order to ExtraOfferBinding, so slot 1 becomes icon and slot 5 installLabel.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for adapter_extra_offer_list: slot 0 is the root, slots 1 to 5 the ids below.
 */
public class AdapterExtraOfferListBindingImpl extends ExtraOfferBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.install_label, 5);
    }

    public AdapterExtraOfferListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private AdapterExtraOfferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or it throws ClassCastException. An id absent
        // from the layout leaves its slot null, which the cast lets through.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
