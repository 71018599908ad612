/*
 * Builds a racing summary chat message and posts it through the provider's scenario, only when
 * shouldSend is true. The message has a header line with the racing label and a play format, which
 * switches to the alternate format when the list is empty. One indented, numbered line follows for
 * each participant.
 */
package io.garbebex.valtara.component.live.game.impl.racing

import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant
import app.liveroom.state.ParticipantChatProvider
import io.garbebex.valtara.R

class GameRacingSendCommentAction(
    private val shouldSend: Boolean,
    private val participants: List<GameRacingParticipant>,
    private val context: ParticipantChatProvider,
) {
    suspend fun sendComment() {
        if (shouldSend) {
            val playFormat =
                if (participants.isEmpty()) context.context.getString(R.string.game_racing_play_format_alt)
                else context.context.getString(R.string.game_racing_play_format)

            val sBuilder = StringBuilder()
            sBuilder.append("${context.context.getString(R.string.chat_game_racing)} : ${playFormat}")
            sBuilder.append('\n')
            // Numbering starts at 1, and a newline separates rows but is not added after the last.
            // For example, two entries give "header\n    1. A - 10\n    2. B - 5".
            participants.forEachIndexed { index, racingParticipant ->
                sBuilder.append("    ${index + 1}. ${racingParticipant.name} - ${racingParticipant.diamonds}")
                if (participants.size != index + 1) {
                    sBuilder.append('\n')
                }
            }

            val message = sBuilder.toString()
            // The finished text is posted on behalf of the provider's hostParticipant, using its
            // repository.
            context.scenario.execute(context.repository, message, context.hostParticipant)
        }
    }
}
