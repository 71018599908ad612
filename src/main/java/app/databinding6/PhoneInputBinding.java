package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

/**
 * Binding for a phone number input with an action button, a cancel button and an error text.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {
  public final PrimaryGradientButton actionButton;

  public final TextInputLayout autoCompleteTextWrapper;

  public final AppCompatTextView cancelButton;

  public final View downArrow;

  public final AppCompatTextView errorText;

  public final MonitoredAutoCompleteTextView input;

  /**
   * The parameter order differs from the field order: downArrow comes before cancelButton, and
   * input before errorText. Callers must follow the parameters.
   */
  public PhoneInputBinding(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton actionButton, TextInputLayout autoCompleteTextWrapper,
      View downArrow, AppCompatTextView cancelButton, MonitoredAutoCompleteTextView input,
      AppCompatTextView errorText) {
    // Passes 0 observable fields.
    super(0, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.autoCompleteTextWrapper = autoCompleteTextWrapper;
    this.cancelButton = cancelButton;
    this.downArrow = downArrow;
    this.input = input;
    this.errorText = errorText;
  }
}
