/*
 * Wraps a room member as a list item for diffing and selection.
 */
package app.dependencies

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.valtara.domain.entity.RoomMember

class RoomMemberItem(val member: RoomMember) : SelectableItem {

    /**
     * Any two RoomMemberItems count as the same item; only areContentsTheSame compares the
     * members.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        return other is RoomMemberItem
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is RoomMemberItem) {
            return false
        }

        return member == other.member
    }
}
