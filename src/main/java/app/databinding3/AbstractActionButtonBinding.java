/*
 * Holds typed references to a button, its label and their enclosing ConstraintLayout for a
 * concrete subclass that inflates the layout; it declares no bindable variables.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView label;
    public AbstractActionButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView label
    ) {
        // A local field count of zero means no observable object is watched, so no field change
        // can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.label = label;
    }
}
