/*
 * Holds the transaction history screen's three views in final fields, assigned once, in
 * constructor order, after ViewDataBinding gets localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the transaction history screen: the back button, the list and the banner container.
 */
public abstract class ActivityTransactionHistoryBinding extends ViewDataBinding {
    public final TextView backButton;
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id adView by ActivityTransactionHistoryBindingImpl.
     */
    public final LinearLayout adContainer;

    public ActivityTransactionHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, RecyclerView recyclerView, LinearLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }
}
