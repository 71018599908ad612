package io.garbebex.valtara.ui.video

import app.liveroom.navargs.OpenRoomMenuAction
import navigation.navigateTo
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuControls
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuVisibilityPermissions
import io.valtara.domain.entity.room.RoomMediaType

internal suspend fun VideoRoomFragment.openMenu() {
	// Battle is always reported off here, and a missing room id becomes an empty string.
	val roomMenuArgument = RoomMenuArgument(
		menuControls = RoomMenuControls(
			isFront = audioViewModel.cameraInfo.isFront,
			isMuted = audioViewModel.cameraInfo.isMuted,
			isMirror = audioViewModel.cameraInfo.isMirror,
			isCameraEnabled = audioViewModel.cameraInfo.isCameraEnabled,
			isBattle = false,
		),
		roomId = roomId.orEmpty(),
		mediaType = RoomMediaType.Video,
		permissions = resolveMenuVisibility()
	)
	navigateTo(OpenRoomMenuAction(roomMenuArgument))
}

/**
 * The menu entries for the local member: the camera and mic toggles and effects while on a seat,
 * a speak request while not, battle, settings and all commentaries for the host, report for
 * everyone else; share and king of the room for all.
 */
private fun VideoRoomFragment.resolveMenuVisibility(): RoomMenuVisibilityPermissions {
	val engine = audioViewModel.roomServiceOrDefault()
	val onSeat = engine.isOnSeat()
	val isHost = engine.isHost()
	return RoomMenuVisibilityPermissions(
		header = RoomMenuVisibilityPermissions.Header(
			flip = onSeat,
			mic = onSeat,
			mirror = onSeat,
			camera = onSeat,
			battle = isHost,
		),
		body = RoomMenuVisibilityPermissions.Body(
			effects = onSeat,
			request = !onSeat,
			isRequested = audioViewModel.roomLiveState.hostRequested.value == true,
			share = true,
			report = !isHost,
			allCommentaries = isHost,
			settings = isHost,
			kingOfTheRoom = true,
		),
	)
}
