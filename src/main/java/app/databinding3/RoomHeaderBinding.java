/*
 * Abstract binding holding ten view references: five texts, a RoundedImageView avatar, a
 * container, an icon, a root layout and a button. It also carries a Boolean expanded variable that
 * subclasses set through setExpanded.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class RoomHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final TextView titleView;
  public final RoundedImageView avatarView;
  public final LinearLayout containerLayout;
  public final ImageView iconView;
  public final ConstraintLayout rootLayout;
  public final Button actionButton;
  public final TextView subtitleView;
  public final TextView countView;
  public final TextView timeView;
  public final TextView statusView;
  /**
   * A boxed Boolean, so it can be null as well as true or false. The constructor does not assign
   * it, so it starts null.
   */
  public Boolean mExpanded;
  /**
   * Five TextView parameters share a type, so reordering titleView, subtitleView, countView,
   * timeView or statusView at a call site compiles yet stores each text in the wrong field.
   */
  public RoomHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView,
      RoundedImageView avatarView, LinearLayout containerLayout, ImageView iconView,
      ConstraintLayout rootLayout, Button actionButton, TextView subtitleView,
      TextView countView, TextView timeView, TextView statusView) {
    super(0, root, bindingComponent);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.timeView = timeView;
    this.statusView = statusView;
  }
  public abstract void setExpanded(Boolean expanded);
}
