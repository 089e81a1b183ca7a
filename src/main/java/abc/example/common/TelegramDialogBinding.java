/*
 * Holds the telegram dialog's two TextViews as final fields. DataBindingUtilTest shows that
 * joinButton is the view with id rate and cancelButton the view with id later.
 */
package abc.example.common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the telegram dialog.
 */
public abstract class TelegramDialogBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final TextView joinButton;

    public TelegramDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView joinButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.joinButton = joinButton;
    }
}
