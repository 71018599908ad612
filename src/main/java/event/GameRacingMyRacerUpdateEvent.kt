package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

/** The local user's own racer changed. */
class GameRacingMyRacerUpdateEvent(
    val participant: GameRacingParticipant,
) : RoomEvent()
