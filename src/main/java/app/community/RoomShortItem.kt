/*
 * Wraps a RoomShort for list diffing: items count as the same when room ids match, and as
 * unchanged when the rooms' own content comparison agrees.
 */
package app.community

import app.delegate.SelectableItem
import io.valtara.domain.entity.room.RoomShort
import app.diff.DiffItem

class RoomShortItem(
    val room: RoomShort,
) : SelectableItem {

    override fun isSameAs(item: SelectableItem): Boolean {
        return item is RoomShortItem && room.id == item.room.id
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is RoomShortItem && room.areContentsTheSame(other.room)
    }
}
