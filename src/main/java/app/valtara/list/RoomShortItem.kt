/*
 * Wraps a RoomShort so list diffing matches rows by room id and compares contents through
 * RoomShort's own check.
 */
package app.valtara.list

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.valtara.domain.entity.room.RoomShort

class RoomShortItem(
    val item: RoomShort
) : SelectableItem{
    /**
     * Identity rests on id alone; any other item class returns false.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is RoomShortItem) return false
        return this.item.id == other.item.id
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomShortItem) return false
        return this.item.areContentsTheSame(other.item)
    }
}
