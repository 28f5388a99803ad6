// Stand-in for androidx.databinding's ViewDataBinding (databinding-runtime is not served here):
// maps a layout's tagged views into slots and runs a binding's pending work on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view of the bound layout. */
    public final View d;
    public boolean pendingRebind;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.d = root;
    }

    /**
     * Puts each view tagged "layout/<name>_N" or "binding_N" into slot N, and each view whose id
     * is in viewsWithIds into that id's slot.
     */
    public static Object[] h(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    public static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = -1;
        if (tag.startsWith("layout/") || tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Asks for the pending bindings to run on the main thread's next turn. */
    protected void j() {
        if (!pendingRebind) {
            pendingRebind = true;
            MAIN.post(() -> {
                pendingRebind = false;
                d();
            });
        }
    }

    /** Runs the pending bindings now. */
    public void d() {
        if (e()) {
            c();
        }
    }

    /** Property change notice; nothing here observes a binding's properties. */
    public void b(int fieldId) {
    }

    protected abstract void c();

    public abstract boolean e();
}
