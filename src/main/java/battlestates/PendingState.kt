package battlestates

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** The battle with [member] waits [timeoutSeconds] seconds for an answer. */
class PendingState(val member: BattleMember, val timeoutSeconds: Int)
