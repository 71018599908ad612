/*
 * Bundles an event name, room event, timestamp, participant role and non-null last submitted
 * option; all five fields drive data-class equality.
 */
package app.quiz.state

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.quiz.LastSubmittedOption
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole

data class QuizRestoreData(
        val eventName: String,
        val data: RoomEvent,
        val timestamp: Long,
        val role: QuizParticipantRole,
        val lastOption: LastSubmittedOption
)
