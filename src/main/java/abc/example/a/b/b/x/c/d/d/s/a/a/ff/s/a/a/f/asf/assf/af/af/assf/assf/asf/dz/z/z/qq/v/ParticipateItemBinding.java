/*
 * Holds one participant row's name and email text views as final fields. The constructor assigns
 * them once, after ViewDataBinding receives the root and localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a participant row.
 */
public abstract class ParticipateItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView emailText;

    public ParticipateItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
    }
}
