/*
 * Abstract binding for a layout with one PrimaryGradientButton, which the constructor keeps in a
 * final field; the static inflate builds an instance from the layout resource id it passes to
 * DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PrimaryGradientButton button;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBinding(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton button) {
    // A local field count of zero reserves no observable slots.
    super(0, _root, _bindingComponent);
    this.button = button;
  }

  /** Inflates the layout of this binding, not attached to a parent. */
  public static ButtonBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558635, null, false);
  }
}
