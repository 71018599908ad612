package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleResult

/** The punishment phase started; [results] are the battle's results. */
class BattlePunishmentStartedEvent(val results: List<BattleResult>) : RoomEvent()
