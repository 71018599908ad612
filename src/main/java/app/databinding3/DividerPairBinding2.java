/*
 * Abstract holder for a layout's top and bottom divider views, both fixed at construction and
 * handed to the base together with the root and the binding component.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerPairBinding2 extends ViewDataBinding {

  public final View topDivider;
  public final View bottomDivider;

  public DividerPairBinding2(DataBindingComponent bindingComponent, View root,
      View topDivider, View bottomDivider) {
    super(0, root, bindingComponent);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
