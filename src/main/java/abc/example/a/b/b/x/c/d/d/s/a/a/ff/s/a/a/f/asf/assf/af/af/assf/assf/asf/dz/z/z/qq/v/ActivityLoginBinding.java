package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the login screen: r signs in, q is the terms check box, p opens the terms and s the
 * privacy policy.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView r;
    public final ImageView q;
    public final TextView p;
    public final TextView s;

    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView r, ImageView q, TextView p, TextView s) {
        super(bindingComponent, root, localFieldCount);
        this.r = r;
        this.q = q;
        this.p = p;
        this.s = s;
    }
}
