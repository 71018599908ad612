package roomevents

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleMember

/** [member] was selected as the room's battle opponent. */
class MemberSelected(val member: BattleMember) : RoomEvent()
