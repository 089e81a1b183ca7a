/*
 * Holds the seven views of the app detail screen for a concrete binding to fill. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores each view in
 * the field of the same position. Because the fields are final, each keeps that view, or null, for
 * the binding's life.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the app detail screen.
 */
public abstract class AppDetailBinding extends ViewDataBinding {
    public final TextView backButton;
    public final ImageView image;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView amountText;
    public final TextView installButton;
    public final LinearLayout adContainer;

    public AppDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, ImageView image, TextView titleText, TextView descriptionText, TextView amountText, TextView installButton, LinearLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.installButton = installButton;
        this.adContainer = adContainer;
    }
}
