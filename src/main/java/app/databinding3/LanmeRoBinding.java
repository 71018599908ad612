/*
 * Concrete WalletInfoBinding that restyles a two-button dialog from the inherited mDialogType. f()
 * copies and clears dirtyFlags under the monitor. When bit 1 or the full-rebind bit 2 is set, it
 * tests whether the type is INSUFFICIENT_BALANCE. That single boolean picks a dimension, a
 * positive-button label, a message text and the negative button's visibility, and the four are
 * applied in one block, so they change together. n() sets bit 2 to force a pass, and q() returns
 * false for every field id.
 */
package app.databinding3;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.garbebex.valtara.ui.audio.quiz.main.fee.LanmeRoInfoDialog;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

import app.dispatch3.RoomViewBindings;
import app.binding.BindingAdapters;

public final class LanmeRoBinding extends WalletInfoBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Only one view id is mapped, to index 4.
    viewIdMap.put(R.id.iconImage, 4);
  }

  /**
   * Bit 1 pairs with mDialogType in mask 3 and bit 2 is the full-rebind request from n(). It is
   * accessed only inside synchronized(this).
   */
  public long dirtyFlags;

  public LanmeRoBinding(View root, TextView messageText,
      androidx.databinding.DataBindingComponent bindingComponent, GarbebexConstraintLayout dialogLayout,
      PrimaryGradientButton positiveButton, PrimaryGradientButton negativeButton) {
    super(root, messageText, bindingComponent, dialogLayout, positiveButton, negativeButton);
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LanmeRoInfoDialog.LanmeRoDialogType dialogType = this.mDialogType;
    boolean dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance = false;
    float quizInsufficientDialogIconViewDimensionPositiveButtonGetResourcesGetDimension = 0f;
    String quizInsufficientAddMoreBtnDialogTextPositiveButtonGetResourcesGetString2132018970QuizJoinBtnDialogTextPositiveButtonGetResourcesGetString2132018963 = null;
    String quizInsufficientDetailsDialogTextMessageTextGetResourcesGetString2132018992QuizJoinDetailsDialogTextMessageTextGetResourcesGetString2132018991 = null;
    int negativeButtonVisibility = 0;
    final long dirtyFlagsOrSwapped = dirtyFlags & 3L;
    if ((dirtyFlagsOrSwapped) != 0) {
      // The comparison is by reference with ==, so a null or any other type counts as not
      // insufficient balance and takes the second choice of every pair below.
      dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance =  (dialogType == LanmeRoInfoDialog.LanmeRoDialogType.INSUFFICIENT_BALANCE);
      if ((dirtyFlagsOrSwapped) != 0) {
        if (dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) {
          // Bits 4 through 512 record which branch of each choice was taken. They are set on the
          // local copy only and are never written back to the field.
          dirtyFlags |= 512L;
        }
        else {
          dirtyFlags |= 256L;
        }
      }

      if ((dirtyFlagsOrSwapped) != 0) {
        if (dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) {
          dirtyFlags |= 128L;
        }
        else {
          dirtyFlags |= 64L;
        }
      }

      if ((dirtyFlagsOrSwapped) != 0) {
        if (dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) {
          dirtyFlags |= 32L;
        }
        else {
          dirtyFlags |= 16L;
        }
      }

      if ((dirtyFlagsOrSwapped) != 0) {
        if (dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) {
          dirtyFlags |= 8L;
        }
        else {
          dirtyFlags |= 4L;
        }
      }
      // The dimension and the button label come from positiveButton's Resources; the message comes
      // from messageText's.
      final Resources dialogButtonResources = positiveButton.getResources();
      // Each ternary takes the first resource id for INSUFFICIENT_BALANCE and the second
      // otherwise. For example, a null type yields 2131165365 here and GONE for the negative
      // button.
      quizInsufficientDialogIconViewDimensionPositiveButtonGetResourcesGetDimension = dialogButtonResources.getDimension((dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) ? 2131165219 : 2131165365);
      final Resources dialogButtonResources1 = positiveButton.getResources();
      quizInsufficientAddMoreBtnDialogTextPositiveButtonGetResourcesGetString2132018970QuizJoinBtnDialogTextPositiveButtonGetResourcesGetString2132018963 = dialogButtonResources1.getString((dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) ? 2132018970 : 2132018963);
      final Resources messageTextResources = messageText.getResources();
      quizInsufficientDetailsDialogTextMessageTextGetResourcesGetString2132018992QuizJoinDetailsDialogTextMessageTextGetResourcesGetString2132018991 = messageTextResources.getString((dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) ? 2132018992 : 2132018991);
      // The negative button is shown only for an insufficient balance.
      negativeButtonVisibility = (dialogTypeInsufficientBalanceLanmeRoDialogTypeInsufficientBalance) ? android.view.View.VISIBLE : View.GONE;
    }
    // This uses the same mask 3 as the computing block, so these writes run exactly when the
    // values were just derived; otherwise the locals keep 0f, null and 0 and are never applied.
    if ((dirtyFlags & 3L) != 0) {
      // The chosen dimension is handed to RoomViewBindings.setViewOffset together with the
      // positive button.
      RoomViewBindings.setViewOffset(this.positiveButton, quizInsufficientDialogIconViewDimensionPositiveButtonGetResourcesGetDimension);
      BindingAdapters.setText(this.positiveButton, quizInsufficientAddMoreBtnDialogTextPositiveButtonGetResourcesGetString2132018970QuizJoinBtnDialogTextPositiveButtonGetResourcesGetString2132018963);
      this.negativeButton.setVisibility(negativeButtonVisibility);
      BindingAdapters.setText(this.messageText, quizInsufficientDetailsDialogTextMessageTextGetResourcesGetString2132018992QuizJoinDetailsDialogTextMessageTextGetResourcesGetString2132018991);
    }
  }

  @Override
  public final boolean l() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void n() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    s();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }
}
