/*
 * Leaves the live room. If the bound service reports itself active, it is asked to exit with the
 * given reason. Otherwise the current activity is finished if it is a LiveRoomActivity.
 */
package io.garbebex.valtara.component.live.core.util

import app.activitycallbacks.ActivityListenerHub
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.ui.LiveRoomActivity
import io.valtara.domain.entity.room.RoomPauseReason

class RoomExitHandler(
    private val liveRoomController: RoomServiceBinder,
    private val activityProvider: ActivityListenerHub
) {
    suspend fun forceExitLiveRoom(reason: RoomPauseReason) {
        val isStreamAlreadyStarted = liveRoomController.withService { isActive }
        // A null or false result falls through to finishing the activity.
        if (isStreamAlreadyStarted == true) {
            liveRoomController.withService { exitLiveRoom(roomPauseReason = reason) }
            return
        }
        // Any other activity, or none, leaves nothing to finish.
        val liveRoomActivity = activityProvider.getActivity() as? LiveRoomActivity
        liveRoomActivity?.finish()
    }
}
