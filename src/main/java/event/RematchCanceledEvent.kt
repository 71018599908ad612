package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession

/** Rematch: Canceled; [gameSession] is the session after it. */
class RematchCanceledEvent(val gameSession: GameSession) : RoomEvent()
