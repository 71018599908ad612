package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleMember

/** [member] declined this room's battle invite. */
class BattleInviteDeclinedEvent(val member: BattleMember) : RoomEvent()
