/*
 * Adapts the claim layout's seven views to the four that EliteParticipateBinding keeps.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Takes ClaimLayoutBinding's views in id order and keeps those the participation screen uses.
 */
public abstract class ClaimLayoutBindingBase extends EliteParticipateBinding {

    public ClaimLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout adView, RelativeLayout apt, TextView btnBack, CircleImageView ivBack, View lines2, TextView msgClaim, LinearLayout third) {
        // adView becomes adContainer, ivBack becomes backButton, btnBack becomes closeButton and
        // msgClaim becomes messageText; apt, lines2 and third are not stored anywhere.
        super(bindingComponent, root, localFieldCount, adView, ivBack, btnBack, msgClaim);
    }
}
