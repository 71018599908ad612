/*
 * Abstract holder for a titled list: an icon, a container, a title text and a RecyclerView for the
 * items, all final and set once by the constructor; it declares no layout variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final TextView titleText;

  public final RecyclerView itemsList;

  /**
   * The four view arguments all have distinct types, so passing them in the wrong order fails to
   * compile.
   */
  public ItemListBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
      ConstraintLayout container, TextView titleText, RecyclerView itemsList) {
    super(0, root, bindingComponent);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.itemsList = itemsList;
  }
}
