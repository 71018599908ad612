package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleMember

/** [member] invites this room to a battle. */
class BattleInviteReceivedEvent(val member: BattleMember) : RoomEvent()
