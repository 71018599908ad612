package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattleMember

/** Matchmaking found [member] as the opponent. */
class BattleMatchReceivedEvent(val member: BattleMember) : RoomEvent()
