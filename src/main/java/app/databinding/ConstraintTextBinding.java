package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    
    public final ConstraintLayout rootLayout;

    /**
     * The order differs from the sibling bindings: root comes first and the DataBindingComponent last.
     */
    public ConstraintTextBinding(View root, TextView composeView, ConstraintLayout bindingComponent, DataBindingComponent o) {
        super(0, root, o);
        // The ConstraintLayout arrives under the name bindingComponent and is stored as
        // rootLayout.
        this.rootLayout = bindingComponent;
    }

    /** The binding of a menu header row inflated from its layout (item_menu_header). */
    public static ConstraintTextBinding bind(android.view.View view) {
        return (ConstraintTextBinding) androidx.databinding.DataBindingUtil.bind(view);
    }
}
