/*
 * Stores the redeem option screen's three views in final fields, in constructor order, after
 * passing localFieldCount to ViewDataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the redeem option screen: the back button, the list and the banner container.
 */
public abstract class ActivityRedeemOptionBinding extends ViewDataBinding {
    public final TextView backButton;
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id adView by ActivityRedeemOptionBindingImpl.
     */
    public final LinearLayout adContainer;

    public ActivityRedeemOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, RecyclerView recyclerView, LinearLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }
}
