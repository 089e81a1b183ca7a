/*
 * Binds a user list row by collecting the amount, caption and title views into a four-slot array
 * and passing them to StatsBinding by position, after two null view arguments.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for adapter_lifafa_user_list: slot 0 is the root, slots 1 to 3 the ids below.
 */
public class AdapterLifafaUserListBindingImpl extends StatsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.caption, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public AdapterLifafaUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private AdapterLifafaUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views by position, so the order of these arguments decides which
        // field each view fills, not the order of the table entries. Swapping slots 1 and 3 in the
        // table would hand the title view to the parameter that now gets amount.
        super(bindingComponent, root, 0
            , null
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
