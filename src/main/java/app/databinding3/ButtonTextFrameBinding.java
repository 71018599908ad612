/*
 * Abstract binding that keeps a button, a title TextView and a FrameLayout container in final
 * fields; ButtonFrameBinding extends it and passes the same three views through.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonTextFrameBinding extends ViewDataBinding {
  public final PrimaryGradientButton button;

  public final TextView titleText;

  public final FrameLayout container;

  public ButtonTextFrameBinding(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton button,
      TextView titleText, FrameLayout container) {
    // A local field count of zero reserves no observable slots.
    super(0, _root, _bindingComponent);
    this.button = button;
    this.titleText = titleText;
    this.container = container;
  }
}
