/*
 * List item for a direct-message thread that gives the diff logic two checks: identity by room and
 * both user ids, and content by equality of session, thread id and opponent.
 */
package app.dm2

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraThreadSession

class VelveTraThreadItem(
    val session: VelveTraThreadSession,
    val threadId: String?,
    val opponent: VelveTraMember
) : SelectableItem {
    /**
     * Thread id and opponent are left out here, so a change in them counts as an update of the
     * same row.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is VelveTraThreadItem) return false
        return session.roomId == other.session.roomId &&
                session.initiatorUserId == other.session.initiatorUserId &&
                session.receiverUserId == other.session.receiverUserId
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is VelveTraThreadItem) return false
        return session == other.session &&
                threadId == other.threadId &&
                opponent == other.opponent
    }
}
