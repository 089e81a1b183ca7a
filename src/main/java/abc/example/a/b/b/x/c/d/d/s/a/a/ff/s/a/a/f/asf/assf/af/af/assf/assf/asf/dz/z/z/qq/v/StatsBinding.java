/*
 * Binding that keeps the amount, caption and title text views of a stats layout.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final TextView amount;
    public final TextView caption;
    public final TextView title;

    /**
     * Neither LinearLayout argument is stored; only the three text views become fields, after the
     * superclass records the root.
     */
    public StatsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout outerLayout, LinearLayout innerLayout, TextView amount, TextView caption, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.amount = amount;
        this.caption = caption;
        this.title = title;
    }
}
