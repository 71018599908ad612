/*
 * Data binding base for a form layout that keeps thirteen views as public final fields: four edit
 * texts, five text views, two checkboxes and the two LinearLayouts that hold them. Subclasses
 * supply the flag handling and pass every view in through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
    public final AppCompatEditText confirmInput;
    public final CheckBox rememberCheckBox;
    public final CheckBox termsCheckBox;
    public final AppCompatEditText emailInput;
    public final TextView errorText;
    public final AppCompatEditText nameInput;
    public final TextView footerText;
    public final AppCompatTextView actionText;
    public final LinearLayout termsContainer;
    public final LinearLayout rememberContainer;
    public final TextView titleText;
    public final AppCompatEditText passwordInput;
    public final TextView subtitleText;

    /**
     * Parameters come in a different order from the field declarations (name, email and the terms
     * views before title, and so on); subclasses must pass views in this constructor order,
     * because swapped arguments of the same type still compile and land in the wrong fields.
     */
    public FormLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText nameInput, AppCompatEditText emailInput, CheckBox termsCheckBox, LinearLayout termsContainer, TextView titleText, TextView subtitleText, TextView errorText, AppCompatEditText passwordInput, AppCompatEditText confirmInput, AppCompatTextView actionText, TextView footerText, CheckBox rememberCheckBox, LinearLayout rememberContainer) {
        super(0, root, bindingComponent);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.termsCheckBox = termsCheckBox;
        this.termsContainer = termsContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.actionText = actionText;
        this.footerText = footerText;
        this.rememberCheckBox = rememberCheckBox;
        this.rememberContainer = rememberContainer;
    }

    /**
     * Public constant, assigned 0 once in the static initializer and final afterwards.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
