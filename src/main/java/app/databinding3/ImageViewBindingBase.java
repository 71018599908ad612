/*
 * Holds a divider view, an image view and a container layout, all final and set once by the
 * constructor, with no variables or observed fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout containerLayout;

  public ImageViewBindingBase(DataBindingComponent _bindingComponent, View _root, View divider, ImageView iconView,
      ConstraintLayout containerLayout) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

  static {
    // Assigned here rather than at the declaration, so the value is read at run time and not
    // inlined into callers.
    DEFAULT_INDEX = 0;
  }
}
