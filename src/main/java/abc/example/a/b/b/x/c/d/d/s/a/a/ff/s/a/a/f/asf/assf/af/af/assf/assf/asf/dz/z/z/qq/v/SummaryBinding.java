/*
 * Binding for a summary layout whose five text views are fixed at construction.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the time, status, price, name and detail text views.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView time;
    public final TextView status;
    public final TextView price;
    public final TextView name;
    public final TextView detail;

    /**
     * The FrameLayout argument is not stored. The five TextViews are assigned in the order they
     * are passed, after the ViewDataBinding superclass has recorded the root view.
     */
    public SummaryBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView time, TextView status, TextView price, TextView name, TextView detail) {
        super(bindingComponent, root, localFieldCount);
        this.time = time;
        this.status = status;
        this.price = price;
        this.name = name;
        this.detail = detail;
    }
}
