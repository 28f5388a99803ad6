// Stand-in for androidx.databinding's DataBinderMapper (databinding-runtime is not served here).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    /** The mappers this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /** The binding for a layout's root view, or null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
