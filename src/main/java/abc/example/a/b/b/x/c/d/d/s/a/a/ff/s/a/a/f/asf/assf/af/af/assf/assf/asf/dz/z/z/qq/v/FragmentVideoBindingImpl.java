/*
 * Connects the fragment_video layout's views to VideoBinding. mapBindings fills a three-slot
 * array, and sViewsWithIds places swipe_refresh at slot 1 and recycler_view at slot 2. The private
 * constructor casts both, passes them up in that same order, clears the root's plain tag and
 * stores this binding under DataBindingTags.dataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for fragment_video: slot 0 is the root, slots 1 and 2 the ids below.
 */
public class FragmentVideoBindingImpl extends VideoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is the highest mapped slot plus one, so 2 + 1 = 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
