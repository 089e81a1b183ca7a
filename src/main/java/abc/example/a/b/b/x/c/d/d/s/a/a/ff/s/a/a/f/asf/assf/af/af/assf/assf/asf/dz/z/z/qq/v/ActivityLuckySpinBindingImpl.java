/*
 * Creates the binding for the lucky spin layout. mapBindings fills a five-slot array: slot 0 is
 * the root, then the back button, wheel image, spin button and adView. The private constructor
 * passes those four views plus the root into LuckySpinBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_lucky_spin: slot 0 is the root, slots 1 to 4 the ids below.
 */
public class ActivityLuckySpinBindingImpl extends LuckySpinBinding {

    /**
     * The wheel_image and spin_button slots, 2 and 3, are the two views that LuckySpinBinding's
     * image and button parameters receive.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.wheel_image, 2);
        sViewsWithIds.put(R.id.spin_button, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public ActivityLuckySpinBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one past the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ActivityLuckySpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument is bindings[0], the root view itself. That field of LuckySpinBinding
        // therefore points at the whole layout, not a child view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[0]);
        // Drops the root's plain tag and stores this binding under the DataBindingTags.dataBinding
        // key.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
