package battlestates

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** [member] was selected as the opponent of [self]. */
class MemberSelectedState(val member: BattleMember, val self: BattleMember)
