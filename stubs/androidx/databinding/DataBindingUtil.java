// Stand-in for androidx.databinding's DataBindingUtil (databinding-runtime is not served here): it
// inflates a layout and asks app.gallery.BindingMapper, then the mappers it lists, for the binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.gallery.BindingMapper;

/**
 * Returns the first non-null binding, BindingMapper before its dependencies.
 */
public class DataBindingUtil {

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Binds child 0 only; the library binds every child the layout added.
        return bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        BindingMapper mapper = new BindingMapper();
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = dependency.getDataBinder(null, root, layoutId);
        }
        return (T) binding;
    }
}
