/*
 * Abstract binding base that stores a title text view and two gradient buttons, and passes id 0,
 * the view and the binding component to ViewDataBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BaseActionButtonsBinding extends androidx.databinding.ViewDataBinding {
    public static final int id = 0;
    public final PrimaryGradientButton actionButton;
    public final TextView titleView;
    public final PrimaryGradientButton secondaryButton;

    /**
     * The title comes second and the buttons last; PairingBinding passes slot 5 as actionButton
     * and slot 4 as secondaryButton.
     */
    public BaseActionButtonsBinding(View view, TextView textView, androidx.databinding.DataBindingComponent eVar, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton primaryGradientButton2) {
        super(id, view, eVar);
        this.actionButton = primaryGradientButton;
        this.titleView = textView;
        this.secondaryButton = primaryGradientButton2;
    }
}
