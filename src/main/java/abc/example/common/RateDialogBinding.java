/*
 * Holds the rate dialog's two TextViews as final fields. They are set once in the constructor,
 * after ViewDataBinding has recorded the root and the local field count.
 */
package abc.example.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the rate-us dialog.
 */
public abstract class RateDialogBinding extends ViewDataBinding {
    public final TextView rateButton;
    public final TextView cancelButton;

    public RateDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView rateButton, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.rateButton = rateButton;
        this.cancelButton = cancelButton;
    }
}
