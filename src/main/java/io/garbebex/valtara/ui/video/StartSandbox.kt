/*
 * Leaves the active room behind a non-cancellable loading dialog, then releases the room service.
 * With no active room it only releases. An owner whose room is not active returns with nothing
 * done.
 */
package io.garbebex.valtara.ui.video

import app.dialogs.DimmedDialogFragment
import io.valtara.domain.entity.room.RoomStatus
import io.garbebex.valtara.component.live.release

internal suspend fun VideoRoomFragment.startSandbox() {
	val activeRoom = audioViewModel.activeRoom ?: run {
		audioViewModel.roomService.release()
		return
	}
	if (audioViewModel.myParticipant.userId == activeRoom.owner?.userId && activeRoom.roomStatus != RoomStatus.Active) {
		return
	}
	val loadingDialog = DimmedDialogFragment().apply {
		isCancelable = false
	}
	runCatching {
		loadingDialog.show(
			childFragmentManager,
			DimmedDialogFragment::class.simpleName
		)
		audioViewModel.leaveRoom()
		// If the activity is finishing or the fragment is being removed, the activity is finished
		// instead of the dialog being dismissed.
		if (activity?.isFinishing == true || isRemoving) {
			audioViewModel.roomService.release()
			activity?.finish()
		} else {
			loadingDialog.dismissAllowingStateLoss()
			audioViewModel.roomService.release()
		}
	}.onFailure {
		loadingDialog.dismissAllowingStateLoss()
		audioViewModel.roomService.release()
	}
}
