/*
 * An abstract data binding base that holds typed references to the nine views of a chat bubble
 * layout plus the Header shown in it. The views arrive once through the constructor and never
 * change, and binding a Header is left to the implementing class through bindViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.ChatBubbleView;
import io.garbebex.valtara.ui.view.effects.EffectView;

public abstract class ChatBubbleBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  
  public final ProfileImageView avatarView;
  
  public final LinearLayout bubbleContainer;
  
  public final ChatBubbleView bubbleView;
  
  public final ConstraintLayout contentLayout;
  
  public final EffectView effectView;
  
  public final ImageView iconView;
  
  public final TextView nameText;
  
  public final View overlayView;
  
  public final TextView subtitleText;
  
  public Header viewModel;
  
  /**
   * Arguments map to fields by position, in an order unlike the field declarations, with the
   * bubble container first and the icon view last, so a caller must follow this order.
   */
  public ChatBubbleBinding(androidx.databinding.DataBindingComponent param1e_2, View paramView, LinearLayout paramLinearLayout, ChatBubbleView paramChatBubbleView, TextView paramTextView1, ProfileImageView paramProfileImageView, TextView paramTextView2, View paramView1, ConstraintLayout paramConstraintLayout, EffectView paramEffectView, ImageView paramImageView) {
    super(0, paramView, param1e_2);
    this.bubbleContainer = paramLinearLayout;
    this.bubbleView = paramChatBubbleView;
    this.nameText = paramTextView1;
    this.avatarView = paramProfileImageView;
    this.subtitleText = paramTextView2;
    this.overlayView = paramView1;
    this.contentLayout = paramConstraintLayout;
    this.effectView = paramEffectView;
    this.iconView = paramImageView;
  }
  
  /**
   * Nothing in this class writes viewModel, so storing the Header and refreshing views rests on
   * the implementation.
   */
  public abstract void bindViewModel(Header paramHeader);
}
