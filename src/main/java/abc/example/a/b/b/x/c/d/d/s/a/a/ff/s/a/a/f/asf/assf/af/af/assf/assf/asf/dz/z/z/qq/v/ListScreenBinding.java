/*
 * Holds the views of a list screen as final fields: a container, date, note and subtitle text, a
 * circular back button, a RecyclerView and a claim text view, each set once when a subclass calls
 * the constructor.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers pass the views in constructor order (container, imageView, date, backButton, list, …), which
 * differs from the field order.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView date;
    public final CircleImageView backButton;
    public final TextView note;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView claimButton;

    /**
     * Five of the passed views (imageView, view, relativeLayout, linearLayout, frameLayout) are
     * accepted only to fit the caller's argument list and are not kept. The remaining seven are
     * assigned after ViewDataBinding has been set up with the root view.
     */
    public ListScreenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView imageView, TextView date, CircleImageView backButton, RecyclerView list, View view, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView note, TextView subtitle, FrameLayout frameLayout, TextView claimButton) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.date = date;
        this.backButton = backButton;
        this.list = list;
        this.note = note;
        this.subtitle = subtitle;
        this.claimButton = claimButton;
    }
}
