package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

/** A car race ended with [status]; [leaderboard] is ranked, the first [limit] are the winners. */
class GameRacingEndEvent(
    val status: String,
    val limit: Int,
    val leaderboard: List<GameRacingParticipant>,
) : RoomEvent()
