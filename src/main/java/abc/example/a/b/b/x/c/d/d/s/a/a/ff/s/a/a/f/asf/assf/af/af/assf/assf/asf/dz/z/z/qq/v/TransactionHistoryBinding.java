/*
 * Holds the transaction history page's list as one final field. The constructor sets it once,
 * after ViewDataBinding has taken the root and localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the transaction history page.
 */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public TransactionHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
