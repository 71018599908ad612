/*
 * Abstract holder for a room user row: avatar, icon, divider, content layout and six text views
 * for title, subtitle, badge, time, count and status. It carries no variables or dirty flags; the
 * constructor only stores each view.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class RoomUserItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  public final View divider;
  public final ConstraintLayout contentLayout;
  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  public final RoundedImageView avatar;
  public final TextView badgeText;
  public final TextView timeText;
  public final TextView countText;
  public final TextView statusText;

  /**
   * Fields are final and set once, so no view can be swapped after construction; none is checked
   * for null.
   */
  public RoomUserItemBinding(DataBindingComponent bindingComponent, View root,
      View divider, ConstraintLayout contentLayout, ImageView icon,
      TextView titleText, TextView subtitleText,
      RoundedImageView avatar, TextView badgeText,
      TextView timeText, TextView countText, TextView statusText) {
    super(0, root, bindingComponent);
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatar = avatar;
    this.badgeText = badgeText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
  }
}
