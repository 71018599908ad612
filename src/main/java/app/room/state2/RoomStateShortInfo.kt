package app.room.state2

import io.valtara.domain.entity.room.RoomShort

/**
 * Asks the room screen to open the gift dialog for this room (LiveRoomFragmentCallback).
 */
class RoomStateShortInfo(val roomShort: RoomShort) : FocusState()
