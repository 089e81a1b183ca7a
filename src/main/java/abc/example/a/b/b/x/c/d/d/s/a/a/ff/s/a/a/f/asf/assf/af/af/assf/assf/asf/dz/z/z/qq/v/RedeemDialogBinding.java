/*
 * Holds the redeem dialog's seven views as final fields, set once in the constructor. The
 * parameter order is the one RedeemDialogBindingImpl fills from slots 1 to 7.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the redeem dialog. The id and email hints start hidden.
 */
public abstract class RedeemDialogBinding extends ViewDataBinding {
    public final LinearLayout idLayout;
    public final LinearLayout emailLayout;
    public final TextView freeFireButton;
    public final TextView pubgButton;
    public final EditText inputField;
    public final TextView submitButton;
    public final TextView cancelButton;

    /**
     * Many parameters share a type (three TextViews in a row, two LinearLayouts), so a reordered
     * call still compiles but binds the wrong views. Keep this order in step with
     * RedeemDialogBindingImpl.
     */
    public RedeemDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout idLayout, LinearLayout emailLayout, TextView freeFireButton, TextView pubgButton, EditText inputField, TextView submitButton, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.idLayout = idLayout;
        this.emailLayout = emailLayout;
        this.freeFireButton = freeFireButton;
        this.pubgButton = pubgButton;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }
}
