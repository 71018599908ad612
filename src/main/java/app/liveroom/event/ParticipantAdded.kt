package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Room action: a participant was added to the room (the audio room names them in a notice).
 */
class ParticipantAdded(
    val participant: ChatParticipant
) : RoomAction()
