/*
 * Holds a confirm dialog's message TextView, its container layout and its confirm and cancel
 * PrimaryGradientButton instances, each stored once by the constructor in a public final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    public final PrimaryGradientButton confirmButton;
    public final GarbebexConstraintLayout container;
    public final PrimaryGradientButton cancelButton;
    public final TextView messageView;

    /**
     * Unlike the other bases in this package, root comes first and messageView sits before
     * bindingComponent, so subclasses must pass arguments in exactly this order.
     */
    public ConfirmDialogBaseBinding(View root, TextView messageView, DataBindingComponent bindingComponent,
        GarbebexConstraintLayout container, PrimaryGradientButton confirmButton,
        PrimaryGradientButton cancelButton) {
        super(0, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.container = container;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
    }
}
