/*
 * A room media list entry for diffing, which pairs a room model with its media type.
 */
package app.room.listener

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.valtara.domain.entity.room.RoomMediaType
import room.feed.SolriNoModel

class RoomMediaItem(
    val roomItem: SolriNoModel,
    val mediaType: RoomMediaType
) : SelectableItem {

    /**
     * Entries for the same user keep their identity even when their media types differ.
     */
    override fun isSameAs(item: SelectableItem): Boolean {
        return if (item !is RoomMediaItem) false
        else roomItem.userId == item.roomItem.userId
    }

    /**
     * Only roomItem decides content equality, and mediaType takes no part.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return when (other) {
            is RoomMediaItem -> {
                roomItem.areContentsTheSame(other.roomItem)
            }
            else -> false
        }
    }
}
