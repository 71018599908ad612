/*
 * Passes each pairing state from the BattleManager's flow to handlePairingState, suspending until
 * collection is cancelled.
 */
package io.garbebex.valtara.ui.battle.match

import io.garbebex.valtara.component.live.battle.BattleManager

suspend fun BattleMatchViewModel.subscribeForBattleEvents() {
    (repository as BattleManager).pairingStateFlow.collect {
        handlePairingState(it)
    }
}
