/*
 * Abstract ViewDataBinding subclass adding nothing; its constructor passes all three arguments
 * straight through.
 */
package app.databinding3;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    public ViewBindingBase(final int localFieldCount, final View view, final Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }
}
