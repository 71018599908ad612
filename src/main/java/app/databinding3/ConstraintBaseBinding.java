/*
 * Holds a single ConstraintLayout root and provides bind, which returns the binding that
 * DataBindingUtil.bind produces for a view that is already inflated.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_FLAG = 0;
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static ConstraintBaseBinding bind(View view) {
        // The generic result is inferred from the declared return type, so a view bound to a
        // binding of an unrelated class fails with a ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
