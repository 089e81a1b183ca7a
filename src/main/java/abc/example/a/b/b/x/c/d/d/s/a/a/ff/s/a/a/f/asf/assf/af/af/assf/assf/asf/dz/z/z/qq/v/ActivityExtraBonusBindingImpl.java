/*
 * Creates the binding for the extra bonus layout. mapBindings fills a seven-slot array, with slot
 * 0 the root and slots 1 to 6 the back button, the four share and link buttons, and the adView
 * container. The private constructor casts each slot into ExtraBonusBinding in slot order.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_extra_bonus: slot 0 is the root, slots 1 to 6 the ids below.
 */
public class ActivityExtraBonusBindingImpl extends ExtraBonusBinding {

    /**
     * The slot numbers fix the argument positions below. Changing a number here means moving its
     * cast to match.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.whatsapp_share_button, 2);
        sViewsWithIds.put(R.id.fb_share_button, 3);
        sViewsWithIds.put(R.id.telegram_button, 4);
        sViewsWithIds.put(R.id.youtube_button, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }

    public ActivityExtraBonusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is one past the highest slot, 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private ActivityExtraBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five TextViews come first, then the LinearLayout from adView. Passing a slot of another
        // view type here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]);
        // Clears the root's plain tag, then keys this binding onto the root under
        // DataBindingTags.dataBinding.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
