package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing. All three arguments go straight through to ViewDataBinding.
 */
public abstract class ItemSimpleBindingBase extends ViewDataBinding {

    public ItemSimpleBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
