/*
 * Creates the binding for the lifafa user list layout. mapBindings fills a four-slot array, with
 * slot 0 the root, then the back button, the recycler_view list and the adView container. The
 * private constructor casts those three into LifafaUserListBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_lifafa_user_list: slot 0 is the root, slots 1 to 3 the ids below.
 */
public class ActivityLifafaUserListBindingImpl extends LifafaUserListBinding {

    /**
     * Three ids, so slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }

    public ActivityLifafaUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is one past the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private ActivityLifafaUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the androidx RecyclerView, so the layout's recycler_view must be that
        // class or a subclass of it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]);
        // Replaces the root's plain tag and stores this binding under the
        // DataBindingTags.dataBinding key.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
