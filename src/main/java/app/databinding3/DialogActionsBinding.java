/*
 * Typed holder for a dialog's action area: a constraint root, two gradient buttons, a divider and
 * a message text, each set once by a subclass and final afterwards. Zero observed fields go to the
 * base. Since both buttons share a type, passing them in the wrong order compiles but swaps them.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DialogActionsBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final PrimaryGradientButton primaryButton;

    public final View dividerView;

    public final TextView messageView;

    public final PrimaryGradientButton secondaryButton;

    public DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            PrimaryGradientButton primaryButton, View dividerView, TextView messageView,
            PrimaryGradientButton secondaryButton) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.dividerView = dividerView;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
    }
}
