/*
 * Holds the profile page's image, three text fields and eight buttons. The constructor passes the
 * component, root and local field count to ViewDataBinding, then stores the twelve views in
 * declared order. Eleven of them are TextViews, so the compiler cannot catch two of them passed in
 * swapped order.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the profile page. The buttons keep the ids the page's onClick switches on.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * The only view not typed TextView; its type comes from the circleimageview library.
     */
    public final CircleImageView profileImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView balanceText;
    /**
     * The eight button fields run from here to btnLogout in the same order as slots 5 to 12 of
     * FragmentProfileBindingImpl's table.
     */
    public final TextView btnWallet;
    public final TextView btnUpdate;
    public final TextView btnRateUs;
    public final TextView btnTerms;
    public final TextView btnPrivacyPolicy;
    public final TextView btnHowItWork;
    public final TextView btnFeedback;
    public final TextView btnLogout;

    public FragmentProfileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView profileImage, TextView nameText, TextView emailText, TextView balanceText, TextView btnWallet, TextView btnUpdate, TextView btnRateUs, TextView btnTerms, TextView btnPrivacyPolicy, TextView btnHowItWork, TextView btnFeedback, TextView btnLogout) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.balanceText = balanceText;
        this.btnWallet = btnWallet;
        this.btnUpdate = btnUpdate;
        this.btnRateUs = btnRateUs;
        this.btnTerms = btnTerms;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnHowItWork = btnHowItWork;
        this.btnFeedback = btnFeedback;
        this.btnLogout = btnLogout;
    }
}
