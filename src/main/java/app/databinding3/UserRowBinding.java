/*
 * Abstract holder for a user row: avatar, icon, action button and three MaterialTextView fields
 * for title, name and subtitle. It has no variables or dirty flags; the constructor stores each
 * view once and passes the root and binding component to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class UserRowBinding extends ViewDataBinding {

  public final MaterialTextView titleText;
  public final PrimaryGradientButton actionButton;
  public final ProfileImageView avatar;
  public final MaterialTextView nameText;
  public final ImageView icon;
  public final MaterialTextView subtitleText;

  public UserRowBinding(DataBindingComponent bindingComponent, View root,
      MaterialTextView titleText, PrimaryGradientButton actionButton,
      ProfileImageView avatar, MaterialTextView nameText, ImageView icon,
      MaterialTextView subtitleText) {
    super(0, root, bindingComponent);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }
}
