/*
 * Abstract holder for a profile card: avatar, name and subtitle text and a frame, plus a
 * TipMessage slot and a Header slot. The base only stores the four views, and subclasses implement
 * setProfile.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.room.message.Header;
import app.room.message.TipMessage;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileCardBinding12 extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  public TipMessage mProfile;
  public Header mHeader;
  public final TextView nameText;
  public final FrameLayout frame;
  public final ProfileImageView avatar;
  public final TextView subtitleText;

  public ProfileCardBinding12(DataBindingComponent bindingComponent, View root,
      TextView nameText, FrameLayout frame, ProfileImageView avatar,
      TextView subtitleText) {
    super(0, root, bindingComponent);
    this.nameText = nameText;
    this.frame = frame;
    this.avatar = avatar;
    this.subtitleText = subtitleText;
  }
  /**
   * Declared abstract, so each concrete binding decides how the TipMessage reaches mProfile and
   * the views.
   */
  public abstract void setProfile(TipMessage profile);
}
