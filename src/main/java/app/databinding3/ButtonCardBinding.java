/*
 * Abstract binding over a PrimaryGradientButton and a TextView in a ConstraintLayout root, with
 * one nullable String read through getMessage and written through setMessage.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ButtonCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final io.common.ui.views.buttons.PrimaryGradientButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Backing field for both getMessage and setMessage; it starts null and accepts null.
     */
    @Nullable
    public String mButtonText;

    public ButtonCardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        io.common.ui.views.buttons.PrimaryGradientButton button,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView textView
    ) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /** The alert's message (ObteVanFragment sets it), shown as the card's text. */
    @Nullable
    public String getMessage() {
        return this.mButtonText;
    }

    public void setMessage(@Nullable String message) {
        this.mButtonText = message;
        // Runs after the assignment, so any rebind that invalidateAll starts already reads the new
        // text; it marks every binding expression dirty, not only this one.
        invalidateAll();
    }
}
