/*
 * Creates the binding for the news detail layout. mapBindings fills a six-slot array from the
 * root, with slot 0 the root and slots 1 to 5 the ids in sViewsWithIds. The private constructor
 * casts each slot to its parent's parameter type and passes it on.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_news_detail: slot 0 is the root, slots 1 to 5 the ids below.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    /**
     * The slot order matches the parent's parameter order, from back_button at 1 to adView at 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.timer_text, 2);
        sViewsWithIds.put(R.id.showcase_view, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    public ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one past the highest slot, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast only to View, so showcase_view may be any view type. Slot 4 must be a
        // WebView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]);
        // Replaces the root's plain tag and stores this binding under the
        // DataBindingTags.dataBinding key.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
