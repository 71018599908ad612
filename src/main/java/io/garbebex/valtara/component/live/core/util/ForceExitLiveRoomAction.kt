package io.garbebex.valtara.component.live.core.util

import io.garbebex.valtara.component.live.RoomService
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomPauseReason

/**
 * action inject to exit live room
 *
 * @param roomService [RoomService] which operate on live room to force exit from room
 * @param reason [RoomPauseReason] about why showing client forcefully exiting from live room
 */
internal suspend inline fun forceExitLiveRoomAction(
    roomService: RoomService?, reason: RoomPauseReason
): Either<Unit?>? {
    // Returns null, not an Either, when there is no service or no view model, so nothing was
    // paused.
    val roomEngine = roomService?.getRoomViewModel() ?: return null
    @Suppress("UNCHECKED_CAST")
    return roomEngine.pause(reason) as Either<Unit?>?
}

/**
 * The receiver form that RoomExitHandler calls inside RoomServiceBinder.withService.
 */
internal suspend fun RoomService?.exitLiveRoom(roomPauseReason: RoomPauseReason): Either<Unit?>? =
    forceExitLiveRoomAction(this, roomPauseReason)
