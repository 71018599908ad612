/*
 * Holds final references to a message text, a GarbebexConstraintLayout container and negative and
 * positive gradient buttons, plus a mutable dialog type from LanmeRoInfoDialog. Unlike the other
 * abstract bindings here, the constructor takes the root first and the binding component third,
 * and it passes them to ViewDataBinding with 0.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.audio.quiz.main.fee.LanmeRoInfoDialog;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class WalletInfoBinding extends ViewDataBinding {

  /**
   * Public and non-final, so it can be replaced after construction; it is null until assigned.
   */
  public LanmeRoInfoDialog.LanmeRoDialogType mDialogType;

  public WalletInfoBinding(View root, TextView messageText, DataBindingComponent bindingComponent,
      GarbebexConstraintLayout containerLayout, PrimaryGradientButton negativeButton,
      PrimaryGradientButton positiveButton) {
    super(0, root, bindingComponent);
    this.messageText = messageText;
    this.containerLayout = containerLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public final TextView messageText;

  public final GarbebexConstraintLayout containerLayout;

  public final PrimaryGradientButton negativeButton;

  public final PrimaryGradientButton positiveButton;

}
