package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (not served): the members the app's
 * bindings call. A binding holds its layout's root, and its views come from {@link #mapBindings}.
 */
public abstract class ViewDataBinding {
    public final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Maps a layout's views to slots: slot 0 is the root, and each view under it whose id is in
     * viewsWithIds goes to that id's slot (the first such view found, depth first).
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int count, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapViews(root, bindings, viewsWithIds);
        bindings[0] = root;
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId());
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Writes the binding's values into its views; a binding without variables has none. */
    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** Binds at once: there is no frame scheduler to wait for. */
    public void requestRebind() {
        executeBindings();
    }
}
