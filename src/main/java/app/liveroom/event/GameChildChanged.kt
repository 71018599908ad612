package app.liveroom.event

import io.garbebex.valtara.domain.entity.game.GameChildSession

/** The room's active game changed; null when no game is active. */
class GameChildChanged(val newScenario: GameChildSession?) : RoomEvent()
