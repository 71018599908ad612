package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView

suspend fun VideoRoomViewModel.toggleCamPreviewOnOff(
    on: Boolean? = null,
    localVideoView: RtcCloudVideoView?,
    isFrontCam: Boolean,
    localCamPreviewOnOff: Boolean? = null
) {
    // A null on flips the current camera state; an explicit value forces it.
    val isCamOn = on ?: !myParticipant.isCameraOn
    // Set before the service call, so it stays true even if setLocalVideo fails.
    _toggleState.camPreview = isCamOn
    if (!isCamOn) {
        roomService.endRoom()
    } else {
        roomService.setLocalVideo(isFrontCam, localVideoView).apply {
            exceptionOrNull()?.let {
                // A failed camera start only posts this error message.
                _errorEvent.postValue(getString(R.string.error_camera_initiation_failed))
            }
        }
    }
}
