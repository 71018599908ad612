/*
 * Holds final references to one divider view and its ConstraintLayout, each set once in the
 * constructor after the root and binding component go to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

  public DividerBinding(DataBindingComponent _bindingComponent, View _root,
      View dividerView, ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.dividerView = dividerView;
    this.rootLayout = rootLayout;
  }

  public final View dividerView;

  public final ConstraintLayout rootLayout;

}
