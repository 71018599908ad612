package binders

import app.delegate.BindableItem
import io.valtara.domain.entity.room.RoomShort
import rooms.RoomSelectionListener

/**
 * What a rooms list keeps for its room rows: a tapped room goes to [listener].
 */
class RoomBinder : BindableItem {
    var listener: RoomSelectionListener? = null

    fun onRoomClick(room: RoomShort) {
        listener?.onRoomSelected(room)
    }
}
