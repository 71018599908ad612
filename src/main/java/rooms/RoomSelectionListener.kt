package rooms

import io.valtara.domain.entity.room.RoomShort

/** Told when the user picks a room from a list of rooms (the more-rooms sheet is one). */
interface RoomSelectionListener {
    fun onRoomSelected(room: RoomShort)
}
