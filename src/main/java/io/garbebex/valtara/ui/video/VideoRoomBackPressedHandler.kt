/*
 * Handles back press: hides the keyboard and cancels the session timer first, then either leaves
 * the preparing page or runs a VideoRoomAction, optionally after a picture-in-picture permission
 * request.
 */
package io.garbebex.valtara.ui.video

import app.di25.VideoRoomAction
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import app.support.utils.AppUtils

internal class VideoRoomBackPressedHandler(
    private val fragment: VideoRoomFragment,
    private val requestPip: Boolean
) : () -> Unit {
    override fun invoke() {
        AppUtils.hideKeyboard(fragment)
        fragment.audioViewModel.sessionTimer.cancel()
        with(fragment.audioViewModel) {
            // Leaving the preparation screen returns to the sandbox instead of closing the room
            if (pageModeLiveData.value == RoomLivePageMode.Preparing) {
                // Cancels any pending preparation work before the page mode changes; a null job
                // means nothing is running.
                preparingJob?.cancel()
                pageModeLiveData.k(RoomLivePageMode.Sandbox)
                updateControlsVisibility()
            } else {
                val finishActivity = VideoRoomAction(fragment, 9)
                // With requestPip set, the action runs only from the permission callback.
                if (requestPip)
                    fragment.requestPipPermission { finishActivity() }
                else
                    finishActivity()
            }
        }
    }
}
