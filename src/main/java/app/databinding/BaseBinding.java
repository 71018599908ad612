/*
 * Abstract ViewDataBinding that forwards its three arguments unchanged to the superclass;
 * ScreenBindingImpl builds on it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public BaseBinding(int _bindingComponent, View root, Object o) {
        super(_bindingComponent, root, o);
    }
}
