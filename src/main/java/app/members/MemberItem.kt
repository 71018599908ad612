/*
 * A member row entry for list diffing, holding a contact, a highlight flag and an optional role,
 * with both flags defaulting to off and absent.
 */
package app.members

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberRole

class MemberItem(
    val member: Contact,
    val highlighted: Boolean = false,
    val role: RoomMemberRole? = null,
) : SelectableItem {

    /**
     * An entry keeps its identity through changes in highlight or role, because only the contact
     * is compared.
     */
    override fun isSameAs(item: SelectableItem): Boolean {
        return if (item !is MemberItem) false
        else member == item.member
    }

    /**
     * The contact's own content, the highlight flag and the role must all match, so flipping one
     * of them marks the same entry as changed.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return when (other) {
            is MemberItem -> {
                member.areContentsTheSame(other.member) &&
                        highlighted == other.highlighted &&
                        role == other.role
            }
            else -> false
        }
    }
}
