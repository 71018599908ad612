/*
 * Gives a two-line text row typed access to its root layout and both text views, and recovers the
 * binding from an already inflated view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemTwoTextBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /** The binding of a view inflated from one of this binding's layouts. */
  public static ItemTwoTextBinding bind(android.view.View view) {
    // The result is cast to ItemTwoTextBinding at this return, so a view bound to another binding
    // class throws ClassCastException.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
