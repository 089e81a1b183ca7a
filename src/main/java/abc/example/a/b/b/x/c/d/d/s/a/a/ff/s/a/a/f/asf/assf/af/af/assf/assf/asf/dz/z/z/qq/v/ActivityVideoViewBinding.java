/*
 * Keeps the video player screen's back button, VideoView, play/pause image and banner container in
 * final fields, each set once in constructor order after ViewDataBinding receives localFieldCount.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the video player screen.
 */
public abstract class ActivityVideoViewBinding extends ViewDataBinding {
    public final TextView backButton;
    public final VideoView videoView;
    /**
     * An ImageView, not a Button. Any click handling has to be attached to it directly.
     */
    public final ImageView playPauseButton;
    /**
     * Filled from the view with id adView by ActivityVideoViewBindingImpl.
     */
    public final LinearLayout bannerContainer;

    public ActivityVideoViewBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, VideoView videoView, ImageView playPauseButton, LinearLayout bannerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.videoView = videoView;
        this.playPauseButton = playPauseButton;
        this.bannerContainer = bannerContainer;
    }
}
