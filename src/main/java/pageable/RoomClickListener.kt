package pageable

import io.valtara.domain.entity.room.RoomShort
import rooms.RoomSelectionListener

/**
 * A feed page told which room card the user clicked (LiveCategoryFragment joins it through the
 * resumed launcher above it; SwitchFunction2 case 19 hands a card click to a listener of this kind).
 * The same listener as rooms.RoomSelectionListener under the page's name: a RoomBinder reports a
 * tapped room to onRoomSelected, which hands on to onRoomClicked.
 */
interface RoomClickListener : RoomSelectionListener {
    fun onRoomClicked(room: RoomShort)

    override fun onRoomSelected(room: RoomShort) = onRoomClicked(room)
}
