/*
 * Abstract binding base for a title text view plus primary and secondary gradient buttons, sending
 * id 0 to ViewDataBinding.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BaseDialogButtonsBinding extends androidx.databinding.ViewDataBinding {
    public static final int id = 0;
    public final PrimaryGradientButton primaryButton;
    public final PrimaryGradientButton secondaryButton;
    public final TextView titleView;

    /**
     * Same parameter order as BaseActionButtonsBinding, but DialogButtonsBinding passes slot 4 as
     * primary and slot 5 as secondary.
     */
    public BaseDialogButtonsBinding(View view, TextView textView, androidx.databinding.DataBindingComponent eVar, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton primaryGradientButton2) {
        super(id, view, eVar);
        this.primaryButton = primaryGradientButton;
        this.secondaryButton = primaryGradientButton2;
        this.titleView = textView;
    }
}
