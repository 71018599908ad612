package menubinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the menu list's explore row (item_menu_explore); the row binds no views of its own.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    /** The binding of an explore row inflated from its layout. */
    public static BaseBinding bind(View view) {
        return (BaseBinding) DataBindingUtil.bind(view);
    }
}
