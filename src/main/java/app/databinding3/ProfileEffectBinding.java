/*
 * Holds final references to an avatar ProfileImageView, a name text, a divider view, an EffectView
 * and the ConstraintLayout around them, plus a mutable Header field that callers can set. The
 * constructor passes the root and binding component to ViewDataBinding and only stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

public abstract class ProfileEffectBinding extends ViewDataBinding {

  public static final int NONE;
  static {
    NONE = 0;
  }

  /**
   * Public and non-final, so unlike the view fields it can change after construction; it is null
   * until assigned.
   */
  public Header mAuthorHolder;

  public ProfileEffectBinding(DataBindingComponent _bindingComponent, View _root,
      ProfileImageView avatarImageView, TextView nameText, View divider,
      ConstraintLayout rootLayout, EffectView effectView) {
    super(0, _root, _bindingComponent);
    this.avatarImageView = avatarImageView;
    this.nameText = nameText;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.effectView = effectView;
  }

  public final ProfileImageView avatarImageView;

  public final TextView nameText;

  public final View divider;

  public final ConstraintLayout rootLayout;

  public final EffectView effectView;

}
