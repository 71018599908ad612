package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

/**
 * Binding of the diamonds payment sheet (dialog_diamonds_payment): the payment-system dropdown in its input layout,
 * the price, the buy button and an error text.
 */
public abstract class PhoneInputBinding extends ViewDataBinding {
  public final PrimaryGradientButton buyBtn;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView diamondPriceTv;

  public final View buyLayout;

  public final AppCompatTextView errorText;

  public final MonitoredAutoCompleteTextView spinnerPaymentSystems;

  /**
   * The parameter order differs from the field order: buyLayout comes before diamondPriceTv, and
   * spinnerPaymentSystems before errorText. Callers must follow the parameters.
   */
  public PhoneInputBinding(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton buyBtn, TextInputLayout inputLayout,
      View buyLayout, AppCompatTextView diamondPriceTv, MonitoredAutoCompleteTextView spinnerPaymentSystems,
      AppCompatTextView errorText) {
    // Passes 0 observable fields.
    super(0, _root, _bindingComponent);
    this.buyBtn = buyBtn;
    this.inputLayout = inputLayout;
    this.diamondPriceTv = diamondPriceTv;
    this.buyLayout = buyLayout;
    this.spinnerPaymentSystems = spinnerPaymentSystems;
    this.errorText = errorText;
  }
}
