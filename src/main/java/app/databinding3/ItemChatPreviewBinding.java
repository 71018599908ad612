/*
 * Gives a chat preview row typed access to its audio, link, image and text views. Each final field
 * is copied from the constructor argument of the same name after ViewDataBinding is set up. None
 * can be reassigned, so a row keeps the same views for the life of the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.preview.AudioChatView;
import io.garbebex.valtara.ui.view.preview.LinkPreviewView;

public abstract class ItemChatPreviewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AudioChatView audioChatView;

  public final ProfileImageView profileImage;

  public final AppCompatImageView linkIcon;

  public final LinkPreviewView linkPreview;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleText;

  static {
    // A blank final set in the static block, so it is not inlined as a constant into other
    // classes.
    DEFAULT_VALUE = 0;
  }

  public ItemChatPreviewBinding(DataBindingComponent _bindingComponent, View _root,
      AudioChatView audioChatView, ProfileImageView profileImage, AppCompatImageView linkIcon,
      LinkPreviewView linkPreview, TextView titleText, ConstraintLayout rootLayout,
      TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.audioChatView = audioChatView;
    this.profileImage = profileImage;
    this.linkIcon = linkIcon;
    this.linkPreview = linkPreview;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }
}
