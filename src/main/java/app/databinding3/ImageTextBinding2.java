/*
 * Abstract holder for an icon, a RelativeLayout container and a message text, with a mutable title
 * string for a concrete binding to use.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView iconView;

  public final RelativeLayout container;

  public final TextView messageText;

  /**
   * Not final and has no setter here; it is null until assigned directly.
   */
  public String title;

  public ImageTextBinding2(DataBindingComponent bindingComponent, View root, ImageView iconView,
      RelativeLayout container, TextView messageText) {
    super(0, root, bindingComponent);
    this.iconView = iconView;
    this.container = container;
    this.messageText = messageText;
  }
}
