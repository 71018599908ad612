/*
 * Declares the fields for a layout with two PrimaryGradientButton views and two TextView labels,
 * each set once by the constructor. A static inflate creates the binding from a fixed layout
 * resource through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DualButtonTextBinding extends ViewDataBinding {
    public static final int UNUSED_STATIC_ID = 0;
    public final PrimaryGradientButton firstButton;
    public final TextView firstLabel;
    public final PrimaryGradientButton secondButton;
    public final TextView secondLabel;

    /**
     * Parameter order (both buttons, then both labels) differs from the field order, so callers
     * must pass arguments as declared here.
     */
    public DualButtonTextBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton firstButton, PrimaryGradientButton secondButton, TextView firstLabel, TextView secondLabel) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    /** Inflates the layout of this binding, not attached to a parent. */
    public static DualButtonTextBinding inflate(android.view.LayoutInflater inflater) {
        // DataBindingUtil.inflate is generic, so the return type casts its result; a binding of
        // another class for this layout would fail here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558634, null, false);
    }
}
