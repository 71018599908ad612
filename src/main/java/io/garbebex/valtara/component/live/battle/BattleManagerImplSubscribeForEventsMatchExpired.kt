/*
 * Runs the message sender for this participant's room and, only if it returns an error, sets the
 * pairing state to MatchExpired from this participant.
 */
package io.garbebex.valtara.component.live.battle

import io.garbebex.valtara.domain.entity.battle.BattlePairingState

private class BattleManagerImplSubscribeForEventsMatchExpired(private val owner: BattleManagerImpl) {
    suspend operator fun invoke() {
        val result = owner.messageSender.execute(owner.createBattleMember().roomId, true)
        if (result.errorOrNull() != null) {
            owner.pairingState.value = BattlePairingState.MatchExpired(
                from = owner.createBattleMember()
            )
        }
    }
}
