package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleConfiguration

/** The battle's configuration (duration, extension) changed. */
class BattleConfigurationEvent(val configuration: BattleConfiguration) : RoomEvent()
