/*
 * Adapts a RoomShort for list diffing: items match by room id, and their contents compare through
 * RoomShort.areContentsTheSame.
 */
package app.model.holder

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.valtara.domain.entity.room.RoomShort

class RoomShortItem : SelectableItem {

    /**
     * Must be assigned before any comparison, or access throws.
     */
    lateinit var room: RoomShort

    override fun isSameAs(newItem: SelectableItem): Boolean {
        return newItem is RoomShortItem && room.id == newItem.room.id
    }

    override fun areContentsTheSame(otherItem: DiffItem): Boolean {
        if (otherItem !is RoomShortItem) return false
        return room.areContentsTheSame(otherItem.room)
    }
}
