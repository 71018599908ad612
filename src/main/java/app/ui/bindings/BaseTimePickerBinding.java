/*
 * Abstract binding base storing a gradient button and a time picker, both handed in by the
 * subclass.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TimePicker;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BaseTimePickerBinding extends androidx.databinding.ViewDataBinding {
    public final PrimaryGradientButton pickerButton;
    public final TimePicker timePicker;

    public BaseTimePickerBinding(androidx.databinding.DataBindingComponent eVar, View view, PrimaryGradientButton primaryGradientButton, TimePicker timePicker) {
        // Passes a literal 0 where the other bases use their static id field.
        super(0, view, eVar);
        this.pickerButton = primaryGradientButton;
        this.timePicker = timePicker;
    }
}
