package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

/** The racers' positions changed during a race. */
class GameRacingMoveEvent(
    val participants: List<GameRacingParticipant>,
) : RoomEvent()
