/*
 * Binds the contest detail layout: seven ids are collected into an eight-slot array and passed in
 * slot order to ContestDetailBindingBase, which stores them in its fields. The root is then
 * retagged so DataBindingUtil.bind returns this object.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for activity_elite_pass: slot 0 is the root, slots 1 to 7 the ids below.
 */
public class ContestDetailBinding extends ContestDetailBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.participate_button, 4);
        sViewsWithIds.put(R.id.winner_history_button, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        // The view under adView lands in slot 7 and is stored as bannerContainer.
        sViewsWithIds.put(R.id.adView, 7);
    }

    public ContestDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ContestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]);
        // Clearing the plain tag removes the layout name, and storing this object under
        // DataBindingTags.dataBinding lets DataBindingUtil.bind find it first, so binding the same
        // root twice yields one instance.
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
