// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is not served here).
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {

    /** The mappers this one depends on. */
    public abstract List<b_2> a();

    /** The binding for a layout's root view, or null for a layout this mapper does not know. */
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
