package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Forwards the local-field count, root and binding component unchanged to ViewDataBinding.
 */
public abstract class BindingBase extends ViewDataBinding {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
