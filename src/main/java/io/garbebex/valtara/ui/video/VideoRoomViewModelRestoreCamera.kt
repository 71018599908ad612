package io.garbebex.valtara.ui.video

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

suspend fun VideoRoomViewModel.restoreCamera(restore: Boolean, room: RtcCloudVideoView) {
        roomServiceOrDefault().rejoinRoom()
}
