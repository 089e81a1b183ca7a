/*
 * Creates the view binding for the app detail layout. The public constructor calls
 * ViewDataBinding.mapBindings to walk the inflated root and fill an eight-slot array: slot 0 is
 * the root and slots 1 to 7 hold the views whose ids are listed in sViewsWithIds. The private
 * constructor then casts each slot and passes it to AppDetailBinding. The slot numbers in the
 * table, the array size and the cast indexes must stay in step.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_app_detail: slot 0 is the root, slots 1 to 7 the ids below.
 */
public class ActivityAppDetailBindingImpl extends AppDetailBinding {

    /**
     * Shared by every instance and filled once when the class loads. It maps each layout id to its
     * slot in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.amount_text, 5);
        sViewsWithIds.put(R.id.install_button, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    public ActivityAppDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the highest slot, 7. A new id with slot 8 would need the
        // size raised to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ActivityAppDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means this binding tracks no observable fields. Each cast must
        // match the view's type in the layout, or it throws ClassCastException when the screen is
        // built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]);
        // Clears any plain tag on the root. It then stores this binding on the root under the
        // DataBindingTags.dataBinding key, so a lookup from the root view finds this instance.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
