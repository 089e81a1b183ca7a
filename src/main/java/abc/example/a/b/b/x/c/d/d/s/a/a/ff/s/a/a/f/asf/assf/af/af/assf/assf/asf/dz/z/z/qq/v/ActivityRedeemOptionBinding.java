package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the redeem option screen: q goes back, r is the list and p holds the banner.
 */
public abstract class ActivityRedeemOptionBinding extends ViewDataBinding {
    public final TextView q;
    public final RecyclerView r;
    public final LinearLayout p;

    public ActivityRedeemOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView q, RecyclerView r, LinearLayout p) {
        super(bindingComponent, root, localFieldCount);
        this.q = q;
        this.r = r;
        this.p = p;
    }
}
