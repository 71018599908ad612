/*
 * Seeds the view model from its BattleManager repository: copies the participant, applies the
 * current pairing state once, then keeps applying updates.
 */
package io.garbebex.valtara.ui.battle.match

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.battle.BattleManager
import kotlinx.coroutines.launch

fun BattleMatchViewModel.initialize() {
    val battleManager = repository as BattleManager
    pairingState.value = battleManager.participant
    handlePairingState(battleManager.pairingState)
    // Launched in viewModelScope, so collection stops when the model is cleared.
    viewModelScope.launch { subscribeForBattleEvents() }
}
