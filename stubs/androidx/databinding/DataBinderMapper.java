// A stand-in for the data-binding runtime's DataBinderMapper: finds the binding class of a layout.
// The generated mappers write its members under their full names or under the short names a
// shrinker gave them (b/getDataBinder, c/getDataBinder for several roots, d/getLayoutId,
// a/collectDependencies); each default hands on to the other name.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** getDataBinder: the binding of view inflated from layoutId, or null when not this mapper's. */
    public ViewDataBinding b(int layoutId, View view) {
        return getDataBinder(layoutId, view);
    }

    public ViewDataBinding getDataBinder(int layoutId, View view) {
        return null;
    }

    /** getDataBinder for a layout of several root views. */
    public ViewDataBinding c(View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }

    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(layoutId, view);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    /** getLayoutId: the layout id of a layout's root tag, 0 when unknown. */
    public int d(String tag) {
        return 0;
    }

    public int getLayoutId(String tag) {
        return d(tag);
    }

    /** collectDependencies */
    @SuppressWarnings("rawtypes")
    public List a() {
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(a());
    }
}
