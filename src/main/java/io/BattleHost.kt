package io

import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.ui.battle.BattleEvent
import io.garbebex.valtara.ui.battle.BattleNavManager

/**
 * The room screen that hosts a battle: the battle dialogs look for it among the resumed fragments
 * and hand it what happened; the pairing view reports its expired and declined invitations to it.
 */
interface BattleHost {
    val battleController: BattleNavManager

    fun showPrinoTro(member: BattleMember)

    fun handleBattleEvent(event: BattleEvent)

    fun onInviteDeclined()

    fun onInviteExpired()

    fun onMatchExpired()
}
