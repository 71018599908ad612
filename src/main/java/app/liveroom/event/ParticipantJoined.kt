/*
 * A RoomAction for a joining participant; the room may be null.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room

class ParticipantJoined(
    val room: Room?,
    val participant: ChatParticipant
) : RoomAction()
