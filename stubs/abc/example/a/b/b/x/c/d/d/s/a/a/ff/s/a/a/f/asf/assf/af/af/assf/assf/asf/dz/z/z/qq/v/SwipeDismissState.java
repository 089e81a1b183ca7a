/*
 * A bare View holding public swipe settings, a listener, a dismissed flag and a drag helper, with
 * no logic of its own.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for a swipe-to-dismiss sheet library's internal state (not served): the fields
 * SwipeDragCallback reads and writes.
 */
public class SwipeDismissState extends View {

    public SwipeConfig config = new SwipeConfig();
    public Object listener;
    public boolean dismissed;
    public ViewDragHelper dragHelper;

    public SwipeDismissState(Context context) {
        super(context);
    }

    public static class SwipeConfig {
        public int left;
        public int direction;
        public int restingPosition;
        public int dismissedPosition;
        public int dragThreshold;
        public int dismissDistance;
        public float dismissVelocity;
    }
}
