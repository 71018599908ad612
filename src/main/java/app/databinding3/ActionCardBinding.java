/*
 * Abstract data binding for an action card that keeps its gradient button, icon, info layout and
 * label as final fields, assigned once in the constructor. The static inflate method builds an
 * instance from a fixed layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ActionCardBinding extends androidx.databinding.ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    public final PrimaryGradientButton button;
    public final ImageView icon;
    public final ConstraintLayout infoLayout;
    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryGradientButton button,
                             ImageView icon, ConstraintLayout infoLayout, TextView label) {
        super(0, root, bindingComponent);
        this.button = button;
        this.icon = icon;
        this.infoLayout = infoLayout;
        this.label = label;
    }

    /** Inflates the layout of this binding into parent. */
    public static ActionCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout resource id is fixed, so every call inflates the same layout. With
        // attachToParent true the new root is added to parent; otherwise parent only supplies
        // layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558571, parent, attachToParent);
    }
}
