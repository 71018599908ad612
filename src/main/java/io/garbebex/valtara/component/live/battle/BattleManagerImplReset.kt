/*
 * Tears the manager down: clears pairing, the alt room, pending users and the selection, stops
 * event collection, then cancels the manager's scope.
 */
package io.garbebex.valtara.component.live.battle

import kotlinx.coroutines.cancel

private class BattleManagerImplReset(private val owner: BattleManagerImpl) {
    suspend operator fun invoke() {
        owner.resetPairing()
        owner.leaveAltRoom()
        owner.clearPendingUsers()
        owner.selectedUserIds.value = emptyList()
        owner.eventCollector.job?.cancel()
        owner.scope.cancel()
    }
}
