/*
 * Waits for any pending attach job, then either switches the room service to background or removes
 * its foreground notification, and finally pauses or resumes the session depending on whether the
 * app went to background.
 */
package io.garbebex.valtara.component.live.pip

import io.garbebex.valtara.component.live.RoomService
import io.valtara.domain.entity.room.RoomPauseReason

internal class LivePipControllerShowNotification(
    private val controller: LivePipController,
    private val inBackground: Boolean
) {
    suspend fun run() {
        // Waiting for attachJob first keeps the service lookup below from running before that job
        // ends.
        controller.attachJob?.join()

        val currentRoom = controller.resolveSessionState().currentRoom()
        // activity is not in PiP mode
        if (currentRoom != null && inBackground && (!controller.isPipSupported() || controller.pipFailed)) {
            val service = controller.serviceBinder.getService()
            service?.switchToBackground(false)
        } else {
            val service = controller.serviceBinder.getService()
            service?.removeForegroundNotification()
        }
        if (inBackground) {
            controller.resolveSessionState().pause(RoomPauseReason.GoBackground)
        } else {
            controller.resolveSessionState().resume()
        }
    }
}
