package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

/** A car race started at [timestamp] for [duration]; the board shows at most [limit] racers. */
class GameRacingStartEvent(
    val timestamp: Long,
    val duration: Long,
    val limit: Int,
    val participants: List<GameRacingParticipant>,
) : RoomEvent()
