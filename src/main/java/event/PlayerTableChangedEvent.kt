package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameMember

/** The game's player table is now [players]. */
class PlayerTableChangedEvent(val players: List<GameMember>) : RoomEvent()
