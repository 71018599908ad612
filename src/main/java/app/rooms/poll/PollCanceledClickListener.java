/*
 * Handles clicks on the cancelled-poll dialog's buttons: variant 0 routes to the retry handler,
 * and any other value routes to the dismiss handler. Both handlers make the same
 * AppUtils.isAtRootDestination call on the dialog and ignore its result.
 */
package app.rooms.poll;

import android.view.View;

import app.support.utils.AppUtils;

import io.garbebex.valtara.ui.poll.cancelled.PollCanceledDialog;

public final class PollCanceledClickListener implements View.OnClickListener {

  public final int variant;
  public final PollCanceledDialog dialog;

  public PollCanceledClickListener(PollCanceledDialog dialog, int variant) {
    this.variant = variant;
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    switch (variant) {
      case 0:
        onRetryButtonClicked();
        break;
      default:
        onDismissButtonClicked();
    }
  }

  private void onRetryButtonClicked() {
    AppUtils.isAtRootDestination(dialog);
  }

  private void onDismissButtonClicked() {
    AppUtils.isAtRootDestination(dialog);
  }
}
