/*
 * Maps each picture-in-picture mode change to a PipState and stores it in the controller's
 * pipSettings. On dismissal, a coroutine on the controller scope waits for any attach job. It then
 * either keeps an audio room playing through the background service, or marks the session
 * PiP-dismissed and closes the activity task.
 */
package io.garbebex.valtara.component.live.pip

import android.content.pm.PackageManager
import android.os.Build
import io.garbebex.valtara.domain.entity.PipState
import io.valtara.domain.entity.room.RoomMediaType
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

class PipStateListener(
    private val controller: LivePipController
) : (PictureInPictureModeChangedInfo) -> Unit {

    override fun invoke(it: PictureInPictureModeChangedInfo) {
        // Order matters: the Dismissed case must be checked before the in-PiP case, and leaving
        // PiP in foreground yields Maximized.
        val state = when {
            it.isInPictureInPictureMode.not() && controller.inBackground -> {
                // out of PiP while the app is in background: the PiP window was dismissed
                PipState.Dismissed
            }
            it.isInPictureInPictureMode -> {
                PipState.Created
            }
            else -> {
                PipState.Maximized
            }
        }
        if (state == PipState.Dismissed) {
            controller.scope.launch {
                controller.attachJob?.join()

                // Audio rooms keep playing through the background service when notifications are allowed,
                // otherwise the activity is finished
                val currentRoom = controller.resolveSessionState().currentRoom()
                // A null room or mediaType counts as Unknown, so only a known Audio room
                // qualifies.
                val hasCurrentRoomAudioMedia = (currentRoom?.mediaType ?: RoomMediaType.Unknown) == RoomMediaType.Audio
                // Below Android 13 notifications need no runtime permission, so access is assumed
                // there.
                val hasNotificationAccess = controller.activity?.let { activity ->
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    ) == PackageManager.PERMISSION_GRANTED
                } ?: true // if activity is null we should show notification in audio mode
                if (hasCurrentRoomAudioMedia && hasNotificationAccess && !controller.pipSettings.isInPip) {
                    controller.serviceBinder.getService()?.switchToBackground(true)
                } else {
                    controller.resolveSessionState().setPipDismissed(true)
                    controller.activity?.finishAndRemoveTask()
                    controller.activity?.moveTaskToBack(false)
                }
            }
        }
        // Runs for every state, before pipState is stored, while the launched coroutine above may
        // still be pending.
        controller.showNotification(false)
        controller.pipSettings.pipState = state
    }
}
