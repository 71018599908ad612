package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

/**
 * Room action: the participant's status in the room changed (the game room reads it as a removal).
 */
class RoomStatusChanged(
    val participant: ChatParticipant
) : RoomAction()
