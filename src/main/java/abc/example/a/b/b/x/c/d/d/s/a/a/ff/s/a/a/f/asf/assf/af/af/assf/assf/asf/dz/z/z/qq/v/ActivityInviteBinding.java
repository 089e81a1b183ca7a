/*
 * Holds the invite screen's seven views as final fields, each set once from the matching
 * constructor argument. The subclass finds and casts the views and passes them in. localFieldCount
 * goes straight to ViewDataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the invite screen. The four share and copy buttons keep the ids the screen's onClick
 * switches on.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView referralCode;
    public final TextView btnCopy;
    public final TextView inviteuser;
    public final TextView whatsAppShare;
    public final TextView facebookShare;
    /**
     * Filled from the view with id adView by ActivityInviteBindingImpl.
     */
    public final LinearLayout bannerContainer;

    /**
     * The arguments arrive already found and cast. Nothing here checks them for null, so a field
     * is null only if the caller passed null.
     */
    public ActivityInviteBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, TextView referralCode, TextView btnCopy, TextView inviteuser, TextView whatsAppShare, TextView facebookShare, LinearLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.referralCode = referralCode;
        this.btnCopy = btnCopy;
        this.inviteuser = inviteuser;
        this.whatsAppShare = whatsAppShare;
        this.facebookShare = facebookShare;
        this.bannerContainer = bannerContainer;
    }
}
