/*
 * Holds the redeem screen's seven views as final fields. The constructor assigns each once from
 * the argument in the same position, after ViewDataBinding has taken the root and localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the game redeem screen. The redeem button keeps the id the screen's onClick switches on.
 */
public abstract class RedeemBindingBase extends ViewDataBinding {
    public final TextView backButton;
    public final EditText detailInput;
    public final LinearLayout freeFireLayout;
    public final LinearLayout pubgLayout;
    public final TextView redeemNowButton;
    public final LinearLayout nativeAdContainer;
    /**
     * In RedeemBinding this field gets the view with id adView, while nativeAdContainer above gets
     * native_ad_container.
     */
    public final LinearLayout adContainer;

    /**
     * Seven views follow localFieldCount. Swapping two of the same type, such as freeFireLayout
     * and pubgLayout, would still compile but put each view in the wrong field.
     */
    public RedeemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView backButton, EditText detailInput, LinearLayout freeFireLayout, LinearLayout pubgLayout, TextView redeemNowButton, LinearLayout nativeAdContainer, LinearLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.detailInput = detailInput;
        this.freeFireLayout = freeFireLayout;
        this.pubgLayout = pubgLayout;
        this.redeemNowButton = redeemNowButton;
        this.nativeAdContainer = nativeAdContainer;
        this.adContainer = adContainer;
    }
}
