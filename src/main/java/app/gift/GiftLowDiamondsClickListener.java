/*
 * Click handler shared by the low-diamonds gift dialog's buttons, where the action code passed at
 * construction decides what a click does.
 */
package app.gift;

import android.view.View;

import io.garbebex.valtara.ui.dialogs.gift.GiftLowDiamondsDialog;

import app.support.utils.AppUtils;

public final class GiftLowDiamondsClickListener implements View.OnClickListener {
  public final int action;
  public final GiftLowDiamondsDialog dialog;

  public GiftLowDiamondsClickListener(GiftLowDiamondsDialog dialog, int n) {
    this.action = n;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Action 0 only closes the dialog; every other value sets dismissHandled, closes the dialog,
    // then calls onConfirm2 on the dialog's dismissListener if one is set.
    switch (action) {
      default:
        final GiftLowDiamondsDialog dialog2 = this.dialog;
        dialog2.dismissHandled = true;
        AppUtils.closeDialog(dialog2);
        final GiftDialogCallback callback = dialog2.dismissListener;
        if (callback != null) {
          callback.onConfirm2();
          break;
        }
        break;
      case 0:
        AppUtils.closeDialog(this.dialog);
        break;
    }
  }
}
