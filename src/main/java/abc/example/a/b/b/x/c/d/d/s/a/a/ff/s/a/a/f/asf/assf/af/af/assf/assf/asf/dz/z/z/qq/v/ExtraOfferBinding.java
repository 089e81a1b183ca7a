/*
 * Holds an offer row's icon and four text views. AdapterExtraOfferListBindingImpl fills them from
 * slots 1 to 5 of its bound array in declared order, and the final fields keep those views, or
 * null, for the binding's life.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of an offer row.
 */
public abstract class ExtraOfferBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView appName;
    public final TextView description;
    public final TextView amount;
    public final TextView installLabel;

    public ExtraOfferBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView appName, TextView description, TextView amount, TextView installLabel) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.appName = appName;
        this.description = description;
        this.amount = amount;
        this.installLabel = installLabel;
    }
}
