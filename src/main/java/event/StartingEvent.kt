package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession
import io.garbebex.valtara.domain.entity.RoomSeat

/** The game [session] is starting on [seats]. */
class StartingEvent(val session: GameSession, val seats: List<RoomSeat>) : RoomEvent()
