/*
 * Holds three of the redeem history screen's views under names of its own, taken from a
 * constructor with five view parameters.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the redeem history screen, taken in RedeemHistoryBinding's id order.
 */
public abstract class RedeemHistoryBindingBase extends ViewDataBinding {
    public final LinearLayout adContainer;
    public final CircleImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * adView becomes adContainer, ivBack becomes backButton and redeemHistoryRecycler becomes
     * recyclerView.
     */
    public RedeemHistoryBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout adView, CircleImageView ivBack, View lines2, RecyclerView redeemHistoryRecycler, RelativeLayout titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adView;
        this.backButton = ivBack;
        this.recyclerView = redeemHistoryRecycler;
    }
}
