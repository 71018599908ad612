package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Holds a boost option: its button, price text and title text; nothing is bound.
 */
public abstract class ButtonPanelBindingBase extends o_2 {
    public final PrimaryGradientButton button;
    public final TextView priceText;
    public final TextView titleText;

    public ButtonPanelBindingBase(e_2 bindingComponent, View root, PrimaryGradientButton button, TextView priceText, TextView titleText) {
        super(0, root, bindingComponent);
        this.button = button;
        this.priceText = priceText;
        this.titleText = titleText;
    }
}
