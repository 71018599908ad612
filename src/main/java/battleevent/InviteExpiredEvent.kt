package battleevent

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** The battle invite sent to [member] expired unanswered. */
class InviteExpiredEvent(val member: BattleMember)
