/*
 * Holds the extra bonus screen's back button, four share or link buttons and banner layout. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * each view in the field at the same position, so a subclass must pass them in the declared order.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the extra bonus screen.
 */
public abstract class ExtraBonusBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView whatsappShareButton;
    public final TextView fbShareButton;
    public final TextView telegramButton;
    public final TextView youtubeButton;
    public final LinearLayout bannerLayout;

    public ExtraBonusBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, TextView whatsappShareButton, TextView fbShareButton, TextView telegramButton, TextView youtubeButton, LinearLayout bannerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.whatsappShareButton = whatsappShareButton;
        this.fbShareButton = fbShareButton;
        this.telegramButton = telegramButton;
        this.youtubeButton = youtubeButton;
        this.bannerLayout = bannerLayout;
    }
}
