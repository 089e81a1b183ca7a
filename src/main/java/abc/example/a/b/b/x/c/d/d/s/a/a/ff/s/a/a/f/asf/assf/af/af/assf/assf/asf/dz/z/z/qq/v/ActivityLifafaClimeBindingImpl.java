/*
 * Creates the binding for the lifafa claim layout. mapBindings fills a five-slot array from the
 * root, with slot 0 the root and slots 1 to 4 the back button, status image, message text and
 * adView. The private constructor casts these into ActivityLifafaClimeBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_lifafa_clime: slot 0 is the root, slots 1 to 4 the ids below.
 */
public class ActivityLifafaClimeBindingImpl extends ActivityLifafaClimeBinding {

    /**
     * The slot order matches the parent's parameter order, so each slot maps to one field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.status_image, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public ActivityLifafaClimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is one past the highest slot, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private ActivityLifafaClimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be an ImageView and slot 4 a LinearLayout in the layout, or these casts
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]);
        // Clears the root's plain tag and records this binding on the root under
        // DataBindingTags.dataBinding.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
