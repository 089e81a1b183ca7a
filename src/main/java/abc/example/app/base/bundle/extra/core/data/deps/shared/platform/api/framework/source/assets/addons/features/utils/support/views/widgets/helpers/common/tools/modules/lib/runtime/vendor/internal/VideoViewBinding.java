/*
 * Abstract data-binding holder for one video row. The subclass constructor passes the root and
 * field count up to ViewDataBinding, then stores the thumbnail and title views as final public
 * fields for whoever fills the row.
 */
package abc.example.app.base.bundle.extra.core.data.deps.shared.platform.api.framework.source.assets.addons.features.utils.support.views.widgets.helpers.common.tools.modules.lib.runtime.vendor.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a video row.
 */
public abstract class VideoViewBinding extends ViewDataBinding {
    public final ImageView thumbImage;
    public final TextView titleText;

    public VideoViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.thumbImage = thumbImage;
        this.titleText = titleText;
    }
}
