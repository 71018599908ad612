/*
 * Holds the accept and reject PrimaryGradientButton references, set once by the constructor, with
 * no variables and a local field count of 0.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class TwoButtonsBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  @NonNull
  public final PrimaryGradientButton acceptButton;

  @NonNull
  public final PrimaryGradientButton rejectButton;

  public TwoButtonsBindingBase(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton acceptButton, PrimaryGradientButton rejectButton) {
    super(0, _root, _bindingComponent);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
  }

  static {
    // A static-block assignment, so the value is not inlined into other classes at compile time.
    DEFAULT_INDEX = 0;
  }
}
