package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleMember

/** [member] rejected the match. */
class BattleMatchRejectedEvent(val member: BattleMember) : RoomEvent()
