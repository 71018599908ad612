package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleResult

/** The battle ended with [results]. */
class BattleEndedEvent(val results: List<BattleResult>) : RoomEvent()
