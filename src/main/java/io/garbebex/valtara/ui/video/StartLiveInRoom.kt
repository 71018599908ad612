/*
 * Stores the join config and joins the room it names, or the current room when it names none. It
 * then can restart the room and restore the camera.
 */
package io.garbebex.valtara.ui.video

import app.databinding3.LiveRoomBinding
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.valtara.domain.entity.room.join.JoinRoomExtra

internal suspend fun VideoRoomFragment.startLiveInRoom(
	it: Room?,
	joinConfig: RoomJoinConfig,
	resumeCamera: Boolean
) {
	audioViewModel.joinConfig = joinConfig
	val joinExtra = joinConfig.extra
	// Players are updated only for a non-battle join that carries a room.
	if (joinExtra !is JoinRoomExtra.Battle && joinConfig.room != null) {
		updatePlayers(true)
	}
	joinConfig.resolveRoomId().let { roomId ->
		if (roomId.isNotEmpty()) {
			// When switching rooms, the speaker table's views are cleared so the old room's
			// participants are not left on screen.
			if (it?.id != null && it.id != roomId) { // If a new room is different from the current room
				speakerTable.participantViews.clear()
				speakerTable.removeAllViews()
			}
			audioViewModel.join(roomId = roomId, extra = joinExtra)
		} else if (it != null) {
			audioViewModel.join(roomId = it.id, extra = joinExtra)
		}
	}
	if (resumeCamera) {
		audioViewModel.startRoom()
		// The front camera is used when the flip button is not selected.
		audioViewModel.restoreCamera(
			videoView = speakerTable.getVideoView(participant),
			isFront = (binding as LiveRoomBinding).nudgeBinding.flipButton.isSelected.not()
		)
	}
}
