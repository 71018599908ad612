package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameMember

/** The game's wait list is now [players]. */
class WaitListChangedEvent(val players: List<GameMember>) : RoomEvent()
