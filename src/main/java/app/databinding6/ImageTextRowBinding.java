/*
 * Holds the icon, title and subtitle views of one row; the constructor stores each view as passed
 * and hands the root and component to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Always 0, assigned once in the static block below.
   */
  public static final int VARIABLE_COUNT;

  public final AppCompatImageView icon;

  public final TextView subtitle;

  public final TextView title;

  static {
    VARIABLE_COUNT = 0;
  }

  public ImageTextRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView icon, TextView subtitle, TextView title) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
