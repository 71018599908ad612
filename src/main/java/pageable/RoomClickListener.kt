package pageable

import io.valtara.domain.entity.room.RoomShort

/**
 * A feed page told which room card the user clicked (LiveCategoryFragment joins it through the
 * resumed launcher above it; SwitchFunction2 case 19 hands a card click to a listener of this kind).
 */
interface RoomClickListener {
    fun onRoomClicked(room: RoomShort)
}
