/*
 * Holds the four views of the participation result screen, each set once by the constructor in
 * parameter order. ClaimLayoutBindingBase fills them from the claim layout, passing its btnBack as
 * closeButton and its ivBack as backButton.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the elite pass participation result screen.
 */
public abstract class EliteParticipateBinding extends ViewDataBinding {
    public final LinearLayout adContainer;
    /**
     * A CircleImageView, not a TextView as on the other screens' back buttons.
     */
    public final CircleImageView backButton;
    public final TextView closeButton;
    public final TextView messageText;

    public EliteParticipateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adContainer, CircleImageView backButton, TextView closeButton, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
}
