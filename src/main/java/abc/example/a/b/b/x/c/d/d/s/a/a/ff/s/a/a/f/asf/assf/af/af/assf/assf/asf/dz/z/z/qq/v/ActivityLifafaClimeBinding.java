/*
 * Keeps four views of the lifafa claim result screen in final fields: a back button, a status
 * image, a message text and a banner container. They are assigned once, in constructor order,
 * after ViewDataBinding is set up with localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the lifafa claim result screen.
 */
public abstract class ActivityLifafaClimeBinding extends ViewDataBinding {
    public final TextView backButton;
    public final ImageView statusImage;
    public final TextView messageText;
    /**
     * Filled from the view with id adView by ActivityLifafaClimeBindingImpl.
     */
    public final LinearLayout bannerContainer;

    public ActivityLifafaClimeBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, ImageView statusImage, TextView messageText, LinearLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.statusImage = statusImage;
        this.messageText = messageText;
        this.bannerContainer = bannerContainer;
    }
}
