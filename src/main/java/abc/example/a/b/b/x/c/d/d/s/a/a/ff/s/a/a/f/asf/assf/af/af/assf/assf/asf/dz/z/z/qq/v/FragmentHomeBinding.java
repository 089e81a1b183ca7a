/*
 * Holds the home page's five image views, each stored once by the constructor after
 * ViewDataBinding has received the component, root and local field count. Every parameter is an
 * ImageView, so a subclass that swaps two arguments still compiles but fills the wrong fields.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The five cards of the home page.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView btnExtraBonusCard;
    public final ImageView btnGetSpin;
    public final ImageView btnTeltaTixCard;
    public final ImageView inviteBtn;
    public final ImageView userParticipate;

    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnExtraBonusCard, ImageView btnGetSpin, ImageView btnTeltaTixCard, ImageView inviteBtn, ImageView userParticipate) {
        super(bindingComponent, root, localFieldCount);
        this.btnExtraBonusCard = btnExtraBonusCard;
        this.btnGetSpin = btnGetSpin;
        this.btnTeltaTixCard = btnTeltaTixCard;
        this.inviteBtn = inviteBtn;
        this.userParticipate = userParticipate;
    }
}
