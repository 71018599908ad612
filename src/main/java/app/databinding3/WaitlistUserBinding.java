/*
 * Abstract holder for one waitlist row: final references to its avatar, name, status, badge and
 * invite button, plus a mutable WaitlistUser variable for a concrete binding to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.WaitlistUser;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class WaitlistUserBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final PrimaryGradientButton inviteButton;

  public final TextView statusText;

  public final ImageView badgeView;

  public final ProfileImageView avatarView;

  public final TextView nameText;

  public WaitlistUser user;

  /**
   * Parameters are not in field order, and the binding component comes fifth. statusText and
   * nameText share a type, so swapping them still compiles but mixes up the two texts.
   */
  public WaitlistUserBinding(View root, ImageView badgeView, TextView statusText,
      TextView nameText, androidx.databinding.DataBindingComponent bindingComponent, ProfileImageView avatarView,
      PrimaryGradientButton inviteButton) {
    super(0, root, bindingComponent);
    this.inviteButton = inviteButton;
    this.statusText = statusText;
    this.badgeView = badgeView;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }
}
