/*
 * Turns an inflated winner row into a binding. The public constructor gathers the row's views into
 * an array indexed by the id table, and the private one passes them by position to
 * ElitePassWinnerBinding. The root is then retagged so later lookups find this object.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for adapter_elite_pass_winners: slot 0 is the root, slots 1 to 3 the ids below.
 */
public class AdapterElitePassWinnersBindingImpl extends ElitePassWinnerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public AdapterElitePassWinnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 4 is one past the highest slot, 3, so an id added to the table needs this
        // length raised with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private AdapterElitePassWinnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
