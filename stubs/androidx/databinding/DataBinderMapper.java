// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served).
// Each module's generated mapper turns a layout id (and the root tag) into its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as {@code "layout/activity_about_0"}, or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, for error messages only; null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
