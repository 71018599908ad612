/*
 * Turns the camera on or off, flipping myParticipant.isCameraOn when on is null. Turning off calls
 * endRoom. Turning on requires a non-null localVideoView, since it is force-unwrapped. A failed
 * Either result posts the camera-error message.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.network.response.Either

suspend fun VideoRoomViewModel.toggleCamPreviewOnOff(
    on: Boolean? = null,
    localVideoView: RtcCloudVideoView?,
    isFrontCam: Boolean,
    localCamPreviewOnOff: Boolean? = null
) {
    val isCamOn = on ?: !myParticipant.isCameraOn
    // Set before the service call, so it stays true even if startLocalPreview fails.
    cameraOn.value = isCamOn
    if (!isCamOn) {
        roomServiceOrDefault().endRoom()
    } else {
        (roomServiceOrDefault().startLocalPreview(isFrontCam, localVideoView!!) as? Either<*>)?.apply {
            exceptionOrNull()?.let {
                errorMessage.postValue(getString(R.string.error_camera_initiation_failed))
            }
        }
    }
}
