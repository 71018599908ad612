package roomevent

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.game.GameMemberResult

/** The game ended; [leaderboard] in rank order. */
class GameFinished(val leaderboard: List<GameMemberResult>, val isRematchAvailable: Boolean) : RoomEvent()
