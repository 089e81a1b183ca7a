/*
 * Binds the profile page: twelve ids fill slots 1 to 12 of a thirteen-slot array, and the private
 * constructor passes the views in slot order to FragmentProfileBinding. The root is then retagged
 * so DataBindingUtil.bind returns this object.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for fragment_profile: slot 0 is the root, slots 1 to 12 the ids below.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Each slot number must be used once, because two ids given the same slot would compete for
     * one array entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.email_text, 3);
        sViewsWithIds.put(R.id.balance_text, 4);
        sViewsWithIds.put(R.id.btn_wallet, 5);
        sViewsWithIds.put(R.id.btn_update, 6);
        sViewsWithIds.put(R.id.btn_rate_us, 7);
        sViewsWithIds.put(R.id.btn_terms, 8);
        sViewsWithIds.put(R.id.btn_privacy_policy, 9);
        sViewsWithIds.put(R.id.btn_how_it_work, 10);
        sViewsWithIds.put(R.id.btn_feedback, 11);
        sViewsWithIds.put(R.id.btn_logout, 12);
    }

    public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the array length: slot 0 for the root plus twelve mapped views. A smaller value
        // leaves too few entries for index 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting the view under profile_image to CircleImageView throws ClassCastException if the
        // layout declares another view type under that id.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
