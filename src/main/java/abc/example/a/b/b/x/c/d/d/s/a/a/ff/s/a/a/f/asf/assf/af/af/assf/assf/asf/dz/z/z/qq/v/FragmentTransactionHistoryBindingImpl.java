/*
 * Connects the fragment_transaction_history layout's views to TransactionHistoryBinding. The
 * public constructor has mapBindings fill a two-slot array from the root's view tree. The private
 * one casts slot 1 to RecyclerView, hands it up, then tags the root with this binding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for fragment_transaction_history: slot 0 is the root, slot 1 the id below.
 */
public class FragmentTransactionHistoryBindingImpl extends TransactionHistoryBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private FragmentTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        // mapBindings has already run on the root by this point, so clearing its plain tag here
        // loses nothing that mapping needed.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
