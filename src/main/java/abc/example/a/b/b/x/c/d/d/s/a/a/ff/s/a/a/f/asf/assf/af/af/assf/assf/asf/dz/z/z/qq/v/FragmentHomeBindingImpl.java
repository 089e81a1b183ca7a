/*
 * Binds the home fragment layout in the same way as the main screen. Five view ids get slots 1 to
 * 5, and slot 0 is the root RelativeLayout kept in mboundView0. The dirty flag moves from -1 to 1
 * when construction ends and to 0 when executeBindings runs.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: btn_get_spin maps to slot 3, and bindings[3] is the second ImageView passed to
        // the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_participate, 1);
        sViewsWithIds.put(R.id.invite_btn, 2);
        sViewsWithIds.put(R.id.btn_get_spin, 3);
        sViewsWithIds.put(R.id.btn_lucky_lifafa_card, 4);
        sViewsWithIds.put(R.id.btn_extra_bonus_card, 5);
    }

    // -1 until the constructor marks the binding dirty
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in slot order 5, 3, 4, 2, 1 because they are positional and must match
        // the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is kept here because the parent does not receive it; its plain tag is cleared
        // after the mapper has matched it against layout/fragment_home_0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The keyed tag stores this binding on the root without touching the plain tag cleared
        // above.
        root.setTag(DataBindingTags.dataBinding, this);
        // Runs after mboundView0 is assigned, so a rebind never sees a field that is still unset.
        markDirtyAndRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 after field initialization and 1 after markDirtyAndRebind count as pending.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock and calls requestRebind() outside it. After this hasPendingBindings() reports true until executeBindings()
     * resets the flag to 0.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
