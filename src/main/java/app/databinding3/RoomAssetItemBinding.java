/*
 * Binds a room asset row: a title text and thumbnail inside the root layout, with the shown asset
 * held in mAsset. getAsset returns whatever mAsset currently holds, which is null until something
 * assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public abstract class RoomAssetItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public RoomAsset mAsset;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ThumbView thumbView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoomAssetItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, ThumbView thumbView) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.thumbView = thumbView;
  }

  /**
   * Abstract here. Whether it updates mAsset depends on the subclass, and getAsset reads only that
   * field.
   */
  public abstract void setAsset(RoomAsset asset);

  /** The asset the row shows (the one last set). */
  public RoomAsset getAsset() {
    return mAsset;
  }

  /** The binding of a view inflated from one of this binding's layouts. */
  public static RoomAssetItemBinding bind(android.view.View view) {
    // The result is cast to RoomAssetItemBinding at this return, so the view must come from a
    // layout bound to that class.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
