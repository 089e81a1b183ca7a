/*
 * Connects videoviewlayout's thumbnail image and title text to the VideoViewBinding it extends.
 * mapBindings fills a three-slot array with thumb_image at slot 1 and title_text at slot 2. The
 * private constructor casts them to ImageView and TextView and passes them in that order. It then
 * clears the root's plain tag and stores this binding under DataBindingTags.dataBinding.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ci.lucky.lifafa.giveaway.reward.app.R;

/**
 * Binding for videoviewlayout: slot 0 is the root, slots 1 and 2 the ids below.
 */
public class VideoviewlayoutBindingImpl extends abc.example.app.base.bundle.extra.core.data.deps.shared.platform.api.framework.source.assets.addons.features.utils.support.views.widgets.helpers.common.tools.modules.lib.runtime.vendor.internal.VideoViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumb_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
    }

    public VideoviewlayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private VideoviewlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        root.setTag(null);
        root.setTag(DataBindingTags.dataBinding, this);
    }
}
