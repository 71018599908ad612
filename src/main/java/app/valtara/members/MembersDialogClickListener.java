/*
 * Single click handler for the live-room members dialog, where the action code picks the behavior.
 * Codes 0, 1 and 2 move the footer to the clicked view and set the view model's selected tab to
 * All, Moderators or BlockedUsers, then call onTabChanged. Any other code dismisses the dialog and
 * asks a resumed ResumableFragment among the related fragments to open the share sheet.
 */
package app.valtara.members;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersDialog;
import io.garbebex.valtara.ui.video.members.list.LiveRoomMembersViewModel;
import io.garbebex.valtara.ui.video.members.list.MembersTab;

import java.util.ArrayList;
import java.util.List;

import app.support.utils.AppUtils;

public final class MembersDialogClickListener implements View.OnClickListener {
  public final int action;
  public final LiveRoomMembersDialog dialog;

  public MembersDialogClickListener(LiveRoomMembersDialog dialog, int n) {
    this.action = n;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      default:
        // dismissAllowingStateLoss does not throw when the host state is already saved; the parent
        // fragment is read afterwards from the same dialog.
        this.dialog.dismissAllowingStateLoss();
        final Fragment parentFragment = this.dialog.getParentFragment();
        final List<ResumableFragment> location = new ArrayList<ResumableFragment>();
        // Fragments are collected starting from the dialog and its parent, and only those that
        // implement ResumableFragment and are currently resumed become candidates.
        final List<Fragment> fragments = (List<Fragment>) AppUtils.collectFragments(this.dialog, parentFragment, null, 6);
        for (final Fragment fragment : fragments) {
          check: {
            final ResumableFragment resumableFragment = fragment instanceof ResumableFragment ? (ResumableFragment) fragment : null;
            if (resumableFragment != null) {
              if (fragment.isResumed()) {
                location.add(resumableFragment);
              }
              break check;
            }
            break check;
          }
        }
        // The chosen candidate has to be a VideoRoomFragment, because it is cast to that type to
        // call openShareSheet.
        final ResumableFragment resumableFragment2 = (ResumableFragment) kotlin.collections.a_2.r0(location);
        if (resumableFragment2 != null) {
          ((VideoRoomFragment) resumableFragment2).openShareSheet();
        }
        break;
      case 2:
        final int id = view.getId();
        final LiveRoomMembersDialog dialog2 = this.dialog;
        // The footer moves using the clicked view's id before the tab value changes, and
        // onTabChanged runs only after the new tab is set, so it sees BlockedUsers.
        dialog2.moveFooter(id);
        final LiveRoomMembersViewModel viewModel2 = dialog2.getViewModel();
        viewModel2.selectedTab.k(MembersTab.BlockedUsers);
        viewModel2.onTabChanged();
        break;
      case 1:
        final int id2 = view.getId();
        final LiveRoomMembersDialog dialog3 = this.dialog;
        dialog3.moveFooter(id2);
        final LiveRoomMembersViewModel viewModel3 = dialog3.getViewModel();
        viewModel3.selectedTab.k(MembersTab.Moderators);
        viewModel3.onTabChanged();
        break;
      case 0:
        final int id3 = view.getId();
        final LiveRoomMembersDialog dialog4 = this.dialog;
        dialog4.moveFooter(id3);
        final LiveRoomMembersViewModel viewModel4 = dialog4.getViewModel();
        viewModel4.selectedTab.k(MembersTab.All);
        viewModel4.onTabChanged();
        break;
    }
  }
}
