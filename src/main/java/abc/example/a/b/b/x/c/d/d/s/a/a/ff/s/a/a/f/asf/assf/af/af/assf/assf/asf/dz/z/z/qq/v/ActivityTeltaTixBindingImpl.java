/*
 * Creates the binding for the layout named in the class comment. mapBindings fills an eight-slot
 * array: slot 0 is the root and slots 1 to 7 hold the seven ids in sViewsWithIds. The private
 * constructor spreads those seven views across the twelve view parameters of ListScreenBinding.
 * Every parameter with no view in this layout gets null.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_lucky_lifafa: slot 0 is the root, slots 1 to 7 the ids below.
 */
public class ActivityTeltaTixBindingImpl extends ListScreenBinding {

    /**
     * Slots follow this table, not screen order. adView is slot 1 and claimlifafaNow is slot 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adView, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.history_list, 4);
        sViewsWithIds.put(R.id.note, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.claimlifafaNow, 7);
    }

    public ActivityTeltaTixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one past the highest slot, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ActivityTeltaTixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve view arguments. Positions 2, 6, 7, 8 and 11 get null, and the other seven take
        // slots 1 to 7 in order. Code using the null fields through this binding must check first.
        // Slot 3, iv_back, must be a CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.TextView) bindings[7]);
        // Drops the root's plain tag and stores this binding under the DataBindingTags.dataBinding
        // key.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
