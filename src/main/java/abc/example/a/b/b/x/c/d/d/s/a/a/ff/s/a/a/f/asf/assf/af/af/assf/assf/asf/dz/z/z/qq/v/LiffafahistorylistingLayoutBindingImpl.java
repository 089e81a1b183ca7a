/*
 * Connects liffafahistorylisting_layout's five text views to SummaryBinding. mapBindings fills a
 * six-slot array, with time, status, price, name and detail at slots 1 to 5. The private
 * constructor casts each slot to TextView and passes them up after a leading null, then moves this
 * binding onto the root's keyed tag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for liffafahistorylisting_layout: slot 0 is the root, slots 1 to 5 the ids below.
 */
public class LiffafahistorylistingLayoutBindingImpl extends SummaryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.detail, 5);
    }

    public LiffafahistorylistingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private LiffafahistorylistingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fills the parent's first view parameter, which no id in this layout maps to;
        // any change to SummaryBinding's parameter order has to be matched here.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
