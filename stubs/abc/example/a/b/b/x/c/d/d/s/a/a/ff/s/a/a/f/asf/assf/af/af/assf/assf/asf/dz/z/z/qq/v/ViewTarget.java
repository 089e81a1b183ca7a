/** Stand-in for MaterialShowcaseView's target (not served): the view the showcase leaves unmasked. */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.graphics.Rect;
import android.view.View;

public class ViewTarget {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    /** The view's bounds in the coordinates of the given view. */
    Rect getBounds(View relativeTo) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        relativeTo.getLocationInWindow(origin);
        int left = at[0] - origin[0], top = at[1] - origin[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
