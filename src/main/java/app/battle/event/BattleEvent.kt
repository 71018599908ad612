package app.battle.event

import io.garbebex.valtara.domain.entity.battle.BattleMember

/** What happens to a sent battle invitation (the sent-invitations screen's collector reads them). */
sealed class BattleEvent

/** The invitation was cancelled. */
class BattleCancelled : BattleEvent()

/** The invitation ran out of time. */
class BattleExpired : BattleEvent()

/** The invited member left. */
class BattleMemberLeft : BattleEvent()

/** [member] joined the battle. */
class BattleMemberJoined(val member: BattleMember) : BattleEvent()
