/*
 * Holds the button, label and container of a card layout, and adds an inflate helper that returns
 * the binding typed as this abstract class. The class declares no variables and watches no
 * observables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractButtonCardBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final PrimaryGradientButton primaryButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    static {
        NONE = 0;
    }

    public AbstractButtonCardBinding(DataBindingComponent _bindingComponent, View _root,
        PrimaryGradientButton primaryButton,
        ConstraintLayout container,
        TextView label
    ) {
        // Zero local fields, so no observable change can trigger a rebind of this card.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.container = container;
        this.label = label;
    }

    /** Inflates the layout of this binding into parent. */
    public static AbstractButtonCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The int is the layout resource id; DataBindingUtil inflates it and returns the binding
        // instance for that layout. When attachToParent is false, parent only supplies layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558553, parent, attachToParent);
    }
}
