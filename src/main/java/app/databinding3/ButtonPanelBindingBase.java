package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Holds a boost option: its button, price text and title text; nothing is bound. It is the boost
 * row's ButtonTextBinding (the holder's type): the price is its primary text, the title its
 * secondary one.
 */
public abstract class ButtonPanelBindingBase extends ButtonTextBinding {
    public ButtonPanelBindingBase(DataBindingComponent bindingComponent, View root, PrimaryGradientButton button, TextView priceText, TextView titleText) {
        super(bindingComponent, root, button, priceText, titleText);
    }
}
