/*
 * List item that wraps a leaderboard participant for diffing; participant must be assigned before
 * either comparison runs, or it throws.
 */
package app.profile.gender

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant

class LeaderboardParticipantItem : SelectableItem {
    lateinit var participant: LeaderboardParticipant

    /**
     * Identity uses participant equality, while the content check defers to the participant's own
     * areContentsTheSame.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        if (other !is LeaderboardParticipantItem) {
            return false
        }
        return participant == other.participant
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is LeaderboardParticipantItem) {
            return false
        }
        return participant.areContentsTheSame(other.participant)
    }
}
