package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of a layout whose binding keeps no views of its own; the local-field count, root
 * and binding component go to ViewDataBinding unchanged.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
