package app.di25

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * The small transforms the video room hands to collection calls, chosen by index. Index 0 names a
 * gift recipient for the analytics line (as the game room's gift sender does: the participant's
 * text form).
 */
class DiDefinitions(private val index: Int) : (ChatParticipant) -> CharSequence {
    override fun invoke(participant: ChatParticipant): CharSequence = when (index) {
        0 -> participant.toString()
        else -> throw IllegalArgumentException("no transform $index")
    }
}
