package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.Battle

/** The [battle] started. */
class BattleStartedEvent(val battle: Battle) : RoomEvent()
