/*
 * Decides how the game room screen is exited when back is handled. A plain exit runs
 * LeaveRoomAction at once, while a leaving exit goes through fragment.leaveRoom and may first show
 * a notification permission prompt. Room, connection and seat state are read from audioViewModel
 * before any branch, so LeaveRoomAction gets the values from the moment of the press even if it
 * runs later from a prompt callback.
 */
package io.garbebex.valtara.ui.game.room

import android.os.Build
import app.game.room.LeaveRoomAction
import io.common.utils.permission.NotificationPermissionsTrigger
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import permission.AppPermissions
import util.PermissionUtils

internal class HandleBackPressedLambda(
    private val fragment: GameRoomFragment,
    private val leaving: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hadRoom = fragment.audioViewModel.currentRoom() != null
        val connectionState = fragment.audioViewModel.connectionState.value
        val eligibleForGame = fragment.audioViewModel.isInPlayerSeatTable()
        // With no attached activity the block returns and does nothing, because the permission
        // check needs it.
        val activity = fragment.activity ?: return
        // Only built here; nothing runs until a branch calls it.
        val exitRoomAndOpenTrending = {
            LeaveRoomAction(hadRoom, eligibleForGame, connectionState, fragment, 0)()
        }
        if (leaving) {
            val viewModel = fragment.audioViewModel
            val childFragmentManager = fragment.childFragmentManager
            val leaveRoom = { fragment.leaveRoom(exitRoomAndOpenTrending) }
            // The dismiss path passes leaveRoom to the view model's dismiss handler instead of
            // calling it directly.
            val leaveAfterPrompt = { viewModel.onNotificationPromptDismissed(leaveRoom) }
            // Before leaving an audio room, offer the notification permission prompt if it is still missing
            if (viewModel.notificationPromptConfig.isEnabledFor(RoomMediaType.Audio)) {
                // The prompt is shown only when the helper reports notifications missing and, on
                // API 33 or later, POST_NOTIFICATIONS is also not granted; below 33 the second
                // check always counts as missing.
                if (!viewModel.permissionHelper.hasAllPermissions(arrayOf(AppPermissions.NOTIFICATIONS)) &&
                    (if (Build.VERSION.SDK_INT >= 33) {
                        !PermissionUtils.isGranted(activity, "android.permission.POST_NOTIFICATIONS")
                    } else {
                        true
                    })
                ) {
                    viewModel.notificationPermissionPrompt.show(
                        childFragmentManager,
                        NotificationPermissionsTrigger.LeaveLiveRoom,
                        leaveRoom,
                        leaveAfterPrompt,
                    )
                    // Returning skips leaveRoom here, so leaving is left to the callbacks handed
                    // to the prompt.
                    return
                }
            }
            leaveRoom()
        } else {
            exitRoomAndOpenTrending()
        }
    }
}
