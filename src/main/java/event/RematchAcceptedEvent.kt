package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession

/** Rematch: Accepted; [gameSession] is the session after it. */
class RematchAcceptedEvent(val gameSession: GameSession) : RoomEvent()
