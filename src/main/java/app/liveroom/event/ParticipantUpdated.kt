package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Room action: a participant's details changed.
 */
class ParticipantUpdated(
    val participant: ChatParticipant
) : RoomAction()
