package app.databinding3;

import android.view.View;

import androidx.databinding.o_2;

/**
 * The binding type of a layout whose binding keeps no views of its own; the local-field count, root
 * and binding component go to o_2 unchanged.
 */
public abstract class ViewBindingBase2 extends o_2 {
    public ViewBindingBase2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
