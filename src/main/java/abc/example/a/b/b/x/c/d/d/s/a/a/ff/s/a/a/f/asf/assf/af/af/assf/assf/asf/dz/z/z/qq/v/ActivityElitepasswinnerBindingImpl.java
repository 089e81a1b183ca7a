/*
 * Creates the binding for the elite pass winner layout. mapBindings fills a four-slot array from
 * the root, with slot 0 the root and slots 1 to 3 the ids in sViewsWithIds. The private
 * constructor casts those three views into ElitePassWinnerBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_elitepasswinner: slot 0 is the root, slots 1 to 3 the ids below.
 */
public class ActivityElitepasswinnerBindingImpl extends ElitePassWinnerBinding {

    /**
     * Holds three entries, so the highest slot is 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.winner_recycler_view, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }

    public ActivityElitepasswinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one past slot 3. Adding an id means raising this size as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ActivityElitepasswinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout supplies three views. The last three parameters of ElitePassWinnerBinding
        // get null, so code reaching those fields through this binding must check for null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , null
            , null);
        // Replaces the root's plain tag and stores this binding under the
        // DataBindingTags.dataBinding key on the root.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
