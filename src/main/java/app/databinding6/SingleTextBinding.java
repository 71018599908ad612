/*
 * Holds one TextView and declares zero binding variables; the constructor stores the view and
 * passes the root and component to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {
  public static final int VARIABLE_COUNT;

  public final TextView text;

  static {
    VARIABLE_COUNT = 0;
  }

  public SingleTextBinding(DataBindingComponent _bindingComponent, View _root, TextView text) {
    super(0, _root, _bindingComponent);
    this.text = text;
  }
}
