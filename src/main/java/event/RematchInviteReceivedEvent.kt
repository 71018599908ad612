package event

import app.liveroom.event.RoomEvent
import io.valtara.domain.entity.room.game.GameSession

/** Rematch: InviteReceived; [gameSession] is the session after it. */
class RematchInviteReceivedEvent(val gameSession: GameSession) : RoomEvent()
