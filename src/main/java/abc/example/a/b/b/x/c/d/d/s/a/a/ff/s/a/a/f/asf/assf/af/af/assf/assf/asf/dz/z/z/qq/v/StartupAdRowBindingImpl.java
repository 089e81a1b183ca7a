package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for startup_ad_row. The ad code looks its views up itself, so it binds none.
 */
public class StartupAdRowBindingImpl extends ViewDataBinding {

    public StartupAdRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
