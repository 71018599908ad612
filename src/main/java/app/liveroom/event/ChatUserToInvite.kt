/*
 * Represents a contact in an invite list together with its invited flag, for diff-based list
 * updates. Identity and content checks are kept apart: equals and hashCode use Contact equality
 * plus the flag.
 */
package app.liveroom.event

import diff.DiffItem
import io.garbebex.valtara.domain.entity.Contact

class ChatUserToInvite(val user: Contact, val isInvited: Boolean) : DiffItem {

    /**
     * Uses the contact's own content comparison, not equals, and false for any other type.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean =
        other is ChatUserToInvite && user.areContentsTheSame(other.user)
                && isInvited == other.isInvited

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatUserToInvite) return false

        if (user != other.user) return false
        if (isInvited != other.isInvited) return false

        return true
    }

    /**
     * Hashes the same two fields equals compares, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = user.hashCode()
        result = 31 * result + isInvited.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatUserToInvite(user=$user, isInvited=$isInvited)"
    }
}
