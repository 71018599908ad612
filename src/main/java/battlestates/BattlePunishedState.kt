package battlestates

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** The battle's punishment phase for [userId] started; [member] is the opponent. */
class BattlePunishedState(val userId: String, val member: BattleMember?)
