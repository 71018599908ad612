/*
 * An abstract data binding for the room's text input bar: it holds the bar's views, a settable
 * ChatInputView listener and a static inflate factory. Views are fixed at construction, while the
 * listener is stored separately and may be replaced at any time.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputView;

public abstract class ChatInputBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  
  public final AppCompatImageView inputClear;
  
  public final ConstraintLayout container;
  
  /**
   * Not final and not set by the constructor, so it stays null until setListener is called.
   */
  public ChatInputView chatInputView;
  
  public final ConstraintLayout input;
  
  public final AppCompatEditText chatInput;
  
  public final AppCompatImageView micButton;
  
  public final AppCompatImageView emojiButton;
  
  public final AppCompatImageView chatInputKundli;
  
  /**
   * Fields are filled by argument position: the first ConstraintLayout becomes container, the
   * second becomes input, and the four image views go to chatInputKundli, inputClear, emojiButton
   * and micButton in that order.
   */
  public ChatInputBinding(androidx.databinding.DataBindingComponent param1e_2, View paramView, ConstraintLayout paramConstraintLayout1, AppCompatEditText paramAppCompatEditText, AppCompatImageView paramAppCompatImageView1, ConstraintLayout paramConstraintLayout2, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4) {
    super(0, paramView, param1e_2);
    this.container = paramConstraintLayout1;
    this.chatInput = paramAppCompatEditText;
    this.chatInputKundli = paramAppCompatImageView1;
    this.input = paramConstraintLayout2;
    this.inputClear = paramAppCompatImageView2;
    this.emojiButton = paramAppCompatImageView3;
    this.micButton = paramAppCompatImageView4;
  }

  /** The layout variable listener: the input view that the layout's buttons report their clicks to. */
  public ChatInputView getListener() {
    return chatInputView;
  }

  public void setListener(ChatInputView listener) {
    // Plain assignment, with no dirty flag or refresh call here.
    this.chatInputView = listener;
  }

    /** Inflates layout_chat_input_component, the room's text input bar. */
    public static ChatInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root is not added to parent, and parent is used only for
        // layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558942, parent, attachToParent);
    }
}
