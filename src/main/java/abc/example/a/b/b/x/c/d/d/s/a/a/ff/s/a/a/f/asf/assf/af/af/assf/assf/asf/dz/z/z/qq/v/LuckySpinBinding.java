/*
 * Holds five views of the lucky spin layout as final public fields for callers to read directly.
 * Each is assigned once in the constructor and never reassigned.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the lucky spin screen; rootView is the layout's root.
 */
public abstract class LuckySpinBinding extends ViewDataBinding {
    public final TextView backButton;
    public final ImageView wheelImage;
    public final TextView spinButton;
    public final LinearLayout bannerLayout;
    /**
     * Set from its own constructor argument, independently of the root handed to ViewDataBinding.
     */
    public final View rootView;

    public LuckySpinBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, ImageView wheelImage, TextView spinButton, LinearLayout bannerLayout, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.wheelImage = wheelImage;
        this.spinButton = spinButton;
        this.bannerLayout = bannerLayout;
        this.rootView = rootView;
    }
}
