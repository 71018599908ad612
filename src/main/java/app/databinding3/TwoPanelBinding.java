package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoPanelBinding extends ViewDataBinding {
  public final ConstraintLayout btnActionChatCall;

  public final ConstraintLayout btnActionVideoCall;

  public final AppCompatTextView chatPriceText;

  public final AppCompatTextView videoPriceText;

  /**
   * Arguments are positional and come in same-typed pairs: the chat call before the video call, for the
   * buttons and for their price texts. Swapping a pair still compiles.
   */
  public TwoPanelBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout btnActionChatCall, ConstraintLayout btnActionVideoCall, AppCompatTextView chatPriceText,
      AppCompatTextView videoPriceText) {
    super(0, root, bindingComponent);
    this.btnActionChatCall = btnActionChatCall;
    this.btnActionVideoCall = btnActionVideoCall;
    this.chatPriceText = chatPriceText;
    this.videoPriceText = videoPriceText;
  }
}
