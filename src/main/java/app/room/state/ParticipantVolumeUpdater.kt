/*
 * Sets a participant's volume from a map entry's value, converted to Float, for every kind. A
 * value that is null or not a Number makes the cast throw.
 */
package app.room.state

import io.garbebex.valtara.domain.entity.ChatParticipant

class ParticipantVolumeUpdater(
    val entry: Map.Entry<*, *>,
    val kind: Int
) : Function1<ChatParticipant, Unit> {

    override fun invoke(participant: ChatParticipant) {
        when (kind) {
            0 -> {
                val level = (entry.value as Number).toFloat()
                participant.volume = level
            }
            else -> {
                participant.volume = (entry.value as Number).toFloat()
            }
        }
    }
}
