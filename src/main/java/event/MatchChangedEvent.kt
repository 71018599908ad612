package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameMember

/** The matched players changed to [members]. */
class MatchChangedEvent(val members: List<GameMember>) : RoomEvent()
