/*
 * Holds the no-network dialog's retry button as a final field. The constructor sets it once, after
 * ViewDataBinding has taken the root and localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the no-network dialog.
 */
public abstract class NoNetworkDialogBinding extends ViewDataBinding {
    public final TextView retryButton;

    public NoNetworkDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
}
