package app.rooms

import io.valtara.domain.entity.room.RoomShort

/**
 * The room opener that ClickActionListener's kind 18 finds in its ValueHolder: a clicked room is
 * opened through [openRoom].
 */
interface AddToSeatViewModel {
    fun openRoom(room: RoomShort)
}
