/*
 * Abstract holder for a chat panel's views: message list, input field, send, attach, gift and back
 * buttons, quick gifts and a diamonds offer. It also keeps a ChatView in mChatView. inflate builds
 * the binding from its layout, and getListener and setListener read and write mChatView directly.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.view.calls.chat.ChatView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputView;
import io.garbebex.valtara.ui.view.chat.MessagesView;

public abstract class LiveRoomChatBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  /**
   * Public and not final, so it can be replaced or left null; within this class only getListener
   * reads it.
   */
  public ChatView mChatView;
  public final ConstraintLayout chatRoot;
  public final AppCompatImageView backButton;
  public final MessagesView messagesView;
  public final AppCompatImageView sendButton;
  public final AppCompatImageView attachButton;
  public final ChatInputView chatMessageInput;
  public final AppCompatImageView giftButton;
  public final NudgeDiamondsOfferView diamondsOffer;
  public final ConstraintLayout inputContainer;
  public final QuickGiftView quickGifts;

  public LiveRoomChatBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout chatRoot, AppCompatImageView backButton,
      MessagesView messagesView, AppCompatImageView sendButton,
      AppCompatImageView attachButton, ChatInputView chatMessageInput,
      AppCompatImageView giftButton, NudgeDiamondsOfferView diamondsOffer,
      ConstraintLayout inputContainer, QuickGiftView quickGifts) {
    super(0, root, bindingComponent);
    this.chatRoot = chatRoot;
    this.backButton = backButton;
    this.messagesView = messagesView;
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.chatMessageInput = chatMessageInput;
    this.giftButton = giftButton;
    this.diamondsOffer = diamondsOffer;
    this.inputContainer = inputContainer;
    this.quickGifts = quickGifts;
  }

  /** Inflates layout_chat_component, the private call's chat panel this binding holds. */
  public static LiveRoomChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout parameters. The generic return is cast to this class, so the layout's
    // binding must be this type or a subclass.
    return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.layout_chat_component, parent, attachToParent);
  }

  /** The layout variable listener: the chat view that the layout's buttons report their clicks to. */
  public ChatView getListener() {
    return mChatView;
  }

  /**
   * Only assigns the field. It sets no dirty bit and calls nothing else, so storing a new listener
   * starts no rebinding pass here.
   */
  public void setListener(ChatView listener) {
    this.mChatView = listener;
  }
}
