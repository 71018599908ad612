/*
 * Applies volume changes to the picture-in-picture view, dropping them whenever the fragment is
 * not in picture-in-picture mode.
 */
package io.garbebex.valtara.ui.video

import app.support.utils.AppUtils

internal class PipVolumeCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<Float, Unit> {
    override fun invoke(it: Float) {
        if (AppUtils.isInPictureInPictureMode(receiver)) {
            receiver.binding.pipView.setVolume(it)
        }
    }
}
