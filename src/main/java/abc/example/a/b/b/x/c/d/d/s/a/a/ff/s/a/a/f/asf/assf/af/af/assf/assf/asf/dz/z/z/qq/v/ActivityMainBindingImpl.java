/*
 * Binds the main-screen layout by giving 14 child view ids fixed slots, 1 to 14, in a static
 * table. The public constructor collects the views into a 15-slot array. The private constructor
 * passes each slot, cast to its widget type, to the parent class, with slot 0 as the root layout.
 * One long flag tracks pending work: construction ends by setting it to 1 and requesting a rebind,
 * executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slot 0 is absent from this table because it holds the root; for example, the wallet view
     * lands in bindings[8] and is passed on as a LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.drawer_btn, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.wallet, 8);
        sViewsWithIds.put(R.id.current_balance, 9);
        sViewsWithIds.put(R.id.mainPager, 10);
        sViewsWithIds.put(R.id.lines2, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.tabCard, 13);
        sViewsWithIds.put(R.id.tabLayout_main, 14);
    }

    // -1 until the constructor marks the binding dirty
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the highest slot in sViewsWithIds, so indices 0 to 14 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so their order must follow the parent's parameter list rather
        // than the slot numbers: slot 12 goes first and slot 2 near the end.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            );
        // rootLayout comes from slot 0; clearing its plain tag removes the value the mapper
        // compared with layout/activity_main_0 before building this object.
        this.rootLayout.setTag(null);

        // The keyed tag stores this binding on the root without touching the plain tag cleared
        // above.
        root.setTag(DataBindingTags.dataBinding, this);
        // Runs last so every view field is assigned before a rebind is requested.
        markDirtyAndRebind();
    }
    /**
     * Resetting to 0 makes hasPendingBindings() report false until markDirtyAndRebind sets the flag again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True both for the initial -1 and for the 1 set by markDirtyAndRebind.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after releasing it, so the lock is not held
     * during that call.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
