/*
 * Handles a back press in the live room by packing the current room, connection state and new-room
 * flag into a LeaveRoomAction. When leaving is requested, it may first show a notification
 * permission prompt, passing the leave step on as the prompt's callbacks.
 */
package io.garbebex.valtara.ui.audio

import app.functions.ActionLambda as DeferredAction
import android.os.Build
import util.PermissionUtils
import io.common.utils.permission.NotificationPermissionsTrigger
import io.valtara.domain.entity.room.RoomMediaType
import app.game.room.LeaveRoomAction
import permission.AppPermissions as Permissions

internal suspend fun CylaRaFragment.handleBackPressedAfterCheck(leaveRoom: Boolean)
{
    val hasCurrent = audioViewModel.getCurrentRoom() != null
    val connState = audioViewModel.connectionStateLiveData.value
    val isNewRoom = audioViewModel.roomManager.isNewRoom()
    // Without an attached activity, the function returns before building or running any action.
    val ctx = activity ?: return
    val trigger = LeaveRoomAction(hasCurrent, isNewRoom, connState, this, 1)
    if (leaveRoom)
    {
        val mVm = audioViewModel
        val fragmentManager = childFragmentManager
        val proceed = DeferredAction(27, this, trigger)
        // afterPrompt wraps proceed together with the view model. The prompt gets proceed as its
        // first callback and afterPrompt as its second.
        val afterPrompt = DeferredAction(28, mVm, proceed)
        // offer the notification permission prompt before leaving when it is enabled and not granted
        if (mVm.notificationPromptConfig.isEnabledFor(RoomMediaType.Audio))
        {
            // On API 33 and later, both the app's notification permission and POST_NOTIFICATIONS
            // must be missing for the prompt to show. Below 33, only the former is checked.
            if (!PermissionUtils.isGranted(ctx, Permissions.NOTIFICATIONS) &&
                (if (Build.VERSION.SDK_INT >= 33) !PermissionUtils.isGranted(ctx, "android.permission.POST_NOTIFICATIONS") else true))
            {
                mVm.notificationPermissionPrompt.show(fragmentManager, NotificationPermissionsTrigger.LeaveLiveRoom, { proceed() }, { afterPrompt() })
                return
            }
        }
        proceed.invoke()
    }
    else
    {
        trigger.invoke()
    }
}
