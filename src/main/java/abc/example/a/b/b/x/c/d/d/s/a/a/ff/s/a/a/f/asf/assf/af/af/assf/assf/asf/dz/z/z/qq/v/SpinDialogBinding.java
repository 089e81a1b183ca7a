/*
 * Holds the spin reward dialog's coin text and its claim and close buttons as final fields, set
 * once in the constructor in that order. SpinlayoutBindingImpl fills them from slots 1 to 3.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the spin reward dialog.
 */
public abstract class SpinDialogBinding extends ViewDataBinding {
    public final TextView coinsText;
    public final TextView claimButton;
    public final TextView closeButton;

    public SpinDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView coinsText, TextView claimButton, TextView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.coinsText = coinsText;
        this.claimButton = claimButton;
        this.closeButton = closeButton;
    }
}
