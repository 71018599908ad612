package app.databinding3;

import android.view.View;

import androidx.databinding.o_2;

/**
 * Adds nothing. All three arguments go straight through to o_2.
 */
public abstract class ItemSimpleBindingBase extends o_2 {

    public ItemSimpleBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
