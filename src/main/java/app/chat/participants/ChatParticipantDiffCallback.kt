/*
 * Wraps a chat participant with its muted and host flags for list diffing: rows match by user id,
 * and a row redraws only when the participant content or either flag changes.
 */
package app.chat.participants

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.ChatParticipant

class ChatParticipantDiffCallback(
    val participant: ChatParticipant,
    val isMuted: Boolean,
    val isHost: Boolean
) : SelectableItem {
    override fun isSameAs(other: SelectableItem?) =
        other is ChatParticipantDiffCallback && other.participant.userId == this.participant.userId

    override fun areContentsTheSame(other: DiffItem): Boolean {
        // Any other item type counts as changed, so rows of different kinds are never treated as
        // equal.
        if (other !is ChatParticipantDiffCallback) return false
        return this.participant.areContentsTheSame(other.participant) &&
                this.isMuted == other.isMuted &&
                this.isHost == other.isHost
    }
}
