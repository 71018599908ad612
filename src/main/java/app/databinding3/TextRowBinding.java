/*
 * Holds a row's title TextView and root ConstraintLayout as final fields. bind gets the binding
 * for an inflated view through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TextRowBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order differs from the sibling bindings: the root comes first, the component
     * comes last, and titleView comes before rootLayout.
     */
    public TextRowBinding(View _root,  TextView titleView, ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent _bindingComponent) { 
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.titleView = titleView;
    }
public final ConstraintLayout rootLayout;

public final TextView titleView;

    /** The binding of a view inflated from one of this binding's layouts. */
    public static TextRowBinding bind(android.view.View view) {
        // The generic result is cast to TextRowBinding here, so a view whose binding has another
        // type throws ClassCastException.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
