package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Stand-in for a swipe-to-dismiss sheet dialog library (not served): the members
 * SwipeDragCallback calls.
 */
public class SheetDialog {

    public boolean dismissed;

    /**
     * Marks the sheet dismissed.
     */
    public static void onDismissed(SheetDialog dialog, Object reason) {
        if (dialog != null) {
            dialog.dismissed = true;
        }
    }

    public interface SheetDismissListenerCallback {
        void onDragPastThreshold();
    }

    public abstract static class SheetDismissListener implements SheetDismissListenerCallback {
        public SheetDialog outer;
    }
}
