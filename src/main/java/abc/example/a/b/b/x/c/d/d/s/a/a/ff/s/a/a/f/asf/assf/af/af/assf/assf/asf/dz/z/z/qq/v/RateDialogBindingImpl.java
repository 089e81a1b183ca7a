/*
 * Connects rate_dialog's two buttons to abc.example.common.RateDialogBinding. mapBindings fills a
 * three-slot array with rate_button at slot 1 and cancel_button at slot 2. The private constructor
 * passes them in that order, rate first and cancel second, then clears the root's plain tag and
 * stores this binding under a key.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for rate_dialog: slot 0 is the root, slots 1 and 2 the ids below.
 */
public class RateDialogBindingImpl extends abc.example.common.RateDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rate_button, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
    }

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
