package joining

import io.valtara.domain.entity.room.RoomShort

/**
 * A feed page that joins the room the user picked (AudioCategoryFragment hands it to the resumed
 * launcher above it, with the page's category as source and feed options).
 */
interface JoinRoomListener {
    fun joinRoom(room: RoomShort)
}
