/*
 * Holds the avatar row's divider, image and root layout, and can inflate its layout as a
 * standalone view tree.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class ItemAvatarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final View divider;

  public final ImageView avatarImage;

  public final GarbebexConstraintLayout rootLayout;

  static {
    // Assigned in the static block rather than at the declaration, so DEFAULT_VALUE is not a
    // compile-time constant and other classes read it at run time.
    DEFAULT_VALUE = 0;
  }

  public ItemAvatarBinding(DataBindingComponent _bindingComponent, View _root, View divider,
      ImageView avatarImage, GarbebexConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
  }

  /** Inflates the layout of this binding, not attached to a parent. */
  public static ItemAvatarBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, and the caller adds it to a
    // container itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558586, null, false);
  }
}
