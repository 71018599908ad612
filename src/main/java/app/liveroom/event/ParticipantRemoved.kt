package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Room action: a member left or was removed; null when the member is not known.
 */
class ParticipantRemoved(
    val member: ChatParticipant?
) : RoomAction()
