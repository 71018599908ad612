package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession

/** Rematch: Declined; [gameSession] is the session after it. */
class RematchDeclinedEvent(val gameSession: GameSession) : RoomEvent()
