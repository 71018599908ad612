package app.databinding3;

import android.view.View;

import androidx.databinding.o_2;

/**
 * Forwards the local-field count, root and binding component unchanged to o_2.
 */
public abstract class BindingBase extends o_2 {
    public BindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
