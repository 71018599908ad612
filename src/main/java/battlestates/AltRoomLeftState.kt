package battlestates

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** The other side's room [roomId] was left; [member] is the pending opponent at that point. */
class AltRoomLeftState(val roomId: String, val member: BattleMember?)
