package io.garbebex.valtara.component.push

import io.garbebex.valtara.component.live.RoomService

/**
 * Checks whether the room currently open in the room service is the one named in the push.
 */
internal class InviteInLiveRoomMatcher(private val push: GarbebexPush) {
    suspend operator fun invoke(roomService: RoomService?): Boolean {
        // A null service, view model or room gives false. A push of any other type throws
        // ClassCastException.
        return roomService?.getRoomViewModel()?.currentRoom()?.id == (push as GarbebexPush.InviteInLiveRoom).roomId
    }
}
