package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession

/** Rematch: Timeout; [gameSession] is the session after it. */
class RematchTimeoutEvent(val gameSession: GameSession) : RoomEvent()
