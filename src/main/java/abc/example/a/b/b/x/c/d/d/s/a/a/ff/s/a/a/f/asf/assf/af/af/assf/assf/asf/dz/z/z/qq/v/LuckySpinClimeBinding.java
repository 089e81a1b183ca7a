/*
 * Holds the claim screen's back button and message text as final fields. The constructor sets them
 * once, after passing the root and localFieldCount on to ViewDataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the lucky spin claim screen.
 */
public abstract class LuckySpinClimeBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView messageText;

    public LuckySpinClimeBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.messageText = messageText;
    }
}
