/*
 * Keeps the news detail screen's back button, timer text, showcase view, web view and banner
 * container in final fields, assigned in constructor order after ViewDataBinding is set up.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the news detail screen.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView timerText;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View showcaseView;
    public final WebView webView;
    /**
     * Filled from the adView view by ActivityNewsDetailBindingImpl.
     */
    public final LinearLayout bannerContainer;

    public ActivityNewsDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, TextView timerText, View showcaseView, WebView webView, LinearLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.timerText = timerText;
        this.showcaseView = showcaseView;
        this.webView = webView;
        this.bannerContainer = bannerContainer;
    }
}
