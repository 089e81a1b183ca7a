package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the elite pass winner screen and of its rows. Each layout fills its own fields and
 * leaves the other's null.
 */
public abstract class ElitePassWinnerBinding extends ViewDataBinding {
    public final TextView backButton;
    public final RecyclerView winnerRecyclerView;
    public final LinearLayout bannerLayout;
    public final TextView name;
    public final TextView email;
    public final TextView date;

    public ElitePassWinnerBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, RecyclerView winnerRecyclerView, LinearLayout bannerLayout, TextView name, TextView email, TextView date) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.winnerRecyclerView = winnerRecyclerView;
        this.bannerLayout = bannerLayout;
        this.name = name;
        this.email = email;
        this.date = date;
    }
}
