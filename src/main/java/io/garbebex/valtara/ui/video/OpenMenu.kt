package io.garbebex.valtara.ui.video

import app.liveroom.navargs.OpenRoomMenuAction
import navigation.navigateTo
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuControls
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
