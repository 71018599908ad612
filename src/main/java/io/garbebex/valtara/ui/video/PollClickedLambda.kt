/*
 * Handles a poll click: if the poll state refuses to show, it opens the poll intro dialog and
 * dismisses the owner or viewer poll view, chosen by isOwnerJoined; the presenter is hidden in
 * every case.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import navargs.ActionVideoRoomFragmentToPollIntroDialog as PollIntroDialogDirections
import app.support.utils.AppUtils

internal class PollClickedLambda(private val fragment: VideoRoomFragment) : Function0<Unit> {
  override fun invoke() {
    // A null value counts as false.
    val isOwnerJoined = fragment.audioViewModel.isOwnerJoined.value == true
    if (!fragment.pollController.pollState.canShow(isOwnerJoined)) {
      AppUtils.navigateTo(fragment, PollIntroDialogDirections(isOwnerJoined), 6)
      val pollController = fragment.pollController
      // A pending hide job, if any, is cancelled before the view is hidden by hand.
      pollController.hideJob?.cancel(null)
      if (isOwnerJoined) {
        pollController.ownerPollView?.visibility = View.GONE
      } else {
        pollController.viewerPollView?.visibility = View.GONE
      }
      pollController.pollState.onDismissed(isOwnerJoined)
    }
    fragment.pollPresenter.hide()
  }
}
