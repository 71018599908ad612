package app.liveroom.event

import io.garbebex.valtara.domain.entity.game.GameChildSession

/**
 * Room action: the room's child game session changed.
 */
class ScenarioChanged(
    val session: GameChildSession
) : RoomAction()
