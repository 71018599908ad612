/*
 * Asks the room service to rejoin the room.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

suspend fun VideoRoomViewModel.restoreCamera(isFront: Boolean, videoView: RtcCloudVideoView?) {
        roomServiceOrDefault().rejoinRoom()
}
