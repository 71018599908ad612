/*
 * Abstract binding that holds two gradient buttons, the LinearLayout around them, a divider view
 * and a message text, with no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    public final PrimaryGradientButton leftButton;
    public final PrimaryGradientButton rightButton;
    public final LinearLayout buttonContainer;
    public final View divider;
    public final TextView messageView;

    /**
     * The two button parameters share a type. The first is stored as leftButton and the second as
     * rightButton, so the order at the call site decides which side each one is.
     */
    public DialogButtonsBinding2(androidx.databinding.DataBindingComponent component, View root, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton primaryGradientButton2, LinearLayout linearLayout, View view, TextView textView) {
        super(0, root, component);
        this.leftButton = primaryGradientButton;
        this.rightButton = primaryGradientButton2;
        this.buttonContainer = linearLayout;
        this.divider = view;
        this.messageView = textView;
    }
}
