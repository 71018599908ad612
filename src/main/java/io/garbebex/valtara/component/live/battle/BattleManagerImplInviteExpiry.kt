/*
 * After the delay, records the invite to the given member as expired, cancels it for that member's
 * room, clears the pending member and emits an expiry event.
 */
package io.garbebex.valtara.component.live.battle

import battleevent.InviteExpiredEvent
import io.garbebex.valtara.component.live.core.scenario.CancelInviteBattle
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import kotlinx.coroutines.delay

private class BattleManagerImplInviteExpiry(
    private val owner: BattleManagerImpl,
    private val member: BattleMember
) {
    suspend operator fun invoke() {
        // An unanswered invite expires after ten seconds
        delay(10_000)
        // Set before the cancel call, so observers see the expiry even while that call suspends.
        owner.pairingState.value = BattlePairingState.InviteExpired(
            from = owner.createBattleMember(),
            to = member
        )
        owner.cancelInviteService.cancelInviteBattle(member.roomId)
        owner.pendingMember = null
        owner.events.emit(InviteExpiredEvent(member))
    }
}
