/*
 * Drives a ViewDragHelper for a sheet that is swiped away vertically. Horizontal movement is
 * pinned to the configured left edge. Vertical movement stops at the resting position and tells
 * the host's listener when the drag threshold is crossed. On release the view settles back to
 * rest, or past the dismiss limits settles at the dismissed position, marks the host dismissed and
 * notifies SheetDialog. All shared state lives in the host: its config, listener, dismissed flag
 * and drag helper.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDragCallback extends ViewDragHelper.Callback
{
    /**
     * Proposed top from the latest vertical drag step, taken before clamping, and read when the
     * view is released.
     */
    public int lastPosition;
    public final SwipeDismissState host;

    public SwipeDragCallback(final SwipeDismissState host) {
        this.host = host;
    }

    @Override
    public int clampViewPositionHorizontal(final View view, final int left, final int dx) {
        return this.host.config.left;
    }

    @Override
    public int clampViewPositionVertical(final View view, int top, final int dy) {
        this.lastPosition = top;
        final SwipeDismissState.SwipeConfig config = this.host.config;
        // Direction 1 drags downward: the view cannot rise above restingPosition, and every step
        // at or below dragThreshold fires the callback again. The other direction mirrors this
        // upward.
        if (config.direction == 1) {
            if (top >= config.dragThreshold && this.host.listener != null) {
                ((SheetDialog.SheetDismissListener)this.host.listener).onDragPastThreshold();
            }
            final int bound = this.host.config.restingPosition;
            if (top < bound) {
                top = bound;
            }
        }
        else {
            if (top <= config.dragThreshold && this.host.listener != null) {
                ((SheetDialog.SheetDismissListener)this.host.listener).onDragPastThreshold();
            }
            final int bound = this.host.config.restingPosition;
            if (top > bound) {
                return bound;
            }
        }
        return top;
    }

    @Override
    public void onViewReleased(final View view, final float xvel, final float yvel) {
        final SwipeDismissState.SwipeConfig config = this.host.config;
        int target = config.restingPosition;
        // Once dismissed, any later release settles back at restingPosition.
        if (!this.host.dismissed) {
            if (config.direction == 1) {
                // Example for direction 1: with dismissDistance 300, a release after dragging to
                // 350 dismisses, and so does any release faster than dismissVelocity.
                if (this.lastPosition > config.dismissDistance || yvel > config.dismissVelocity) {
                    target = this.host.config.dismissedPosition;
                    this.host.dismissed = true;
                    if (this.host.listener != null) {
                        SheetDialog.onDismissed(((SheetDialog.SheetDismissListener)this.host.listener).outer, null);
                    }
                }
            }
            else if (this.lastPosition < config.dismissDistance || yvel < config.dismissVelocity) {
                target = this.host.config.dismissedPosition;
                this.host.dismissed = true;
                if (this.host.listener != null) {
                    SheetDialog.onDismissed(((SheetDialog.SheetDismissListener)this.host.listener).outer, null);
                }
            }
        }
        // settleCapturedViewAt returns true while the settle animation still has to run, so an
        // invalidate is posted to keep the host redrawing.
        if (this.host.dragHelper.settleCapturedViewAt(this.host.config.left, target)) {
            ViewCompat.postInvalidateOnAnimation(this.host);
        }
    }

    @Override
    public boolean tryCaptureView(final View view, final int pointerId) {
        return true;
    }
}
