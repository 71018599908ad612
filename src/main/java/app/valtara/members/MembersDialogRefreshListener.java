/*
 * Refresh handler for the members dialog; every action code, whether 0, 1 or any other, does the
 * same thing: it calls the view model's fetchMembers with true.
 */
package app.valtara.members;

import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog;

import app.refresh.RefreshListener;

public final class MembersDialogRefreshListener implements RefreshListener {
  public final int action;
  public final LiveRoomMembersDialog dialog;

  public MembersDialogRefreshListener(LiveRoomMembersDialog dialog, int n) {
    this.action = n;
    this.dialog = dialog;
  }

  @Override
  public final void onRefresh() {
    switch (action) {
      default:
        this.dialog.getViewModel().fetchMembers(true);
        break;
      case 1:
        this.dialog.getViewModel().fetchMembers(true);
        break;
      case 0:
        this.dialog.getViewModel().fetchMembers(true);
        break;
    }
  }
}
