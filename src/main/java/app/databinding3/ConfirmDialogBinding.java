/*
 * Binding base for a two-button confirmation layout. It keeps the cancel and confirm buttons in
 * final fields set once by the constructor, and its static inflate returns a binding for
 * dialog_game_join_confirmation typed as this class.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final PrimaryGradientButton cancelButton;
    @NonNull
    public final PrimaryGradientButton confirmButton;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, PrimaryGradientButton cancelButton, PrimaryGradientButton confirmButton) {
        super(0, view, bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /** Inflates the layout this binding's implementation is bound to (dialog_game_join_confirmation). */
    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result of DataBindingUtil.inflate is cast to ConfirmDialogBinding on return.
        // With attachToParent false, parent only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.dialog_game_join_confirmation, parent, attachToParent);
    }
}
