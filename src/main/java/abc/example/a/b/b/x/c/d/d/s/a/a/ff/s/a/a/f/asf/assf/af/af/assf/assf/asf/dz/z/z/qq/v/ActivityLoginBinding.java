package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the login screen: the sign-in button, the terms check box, and the texts that open the
 * terms and the privacy policy.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView signInButton;
    public final ImageView agreeCheck;
    public final TextView termsText;
    public final TextView privacyText;

    public ActivityLoginBinding(Object bindingComponent, View root, int localFieldCount, TextView signInButton, ImageView agreeCheck, TextView termsText, TextView privacyText) {
        super(bindingComponent, root, localFieldCount);
        this.signInButton = signInButton;
        this.agreeCheck = agreeCheck;
        this.termsText = termsText;
        this.privacyText = privacyText;
    }
}
