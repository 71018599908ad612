package io.garbebex.valtara.ui.video

import io.garbebex.valtara.component.live.battle.BattleManager

/**
 * Collects the battle pairing state and forwards each emission
 * wrapped in [BattleState.PairingState].
 */
suspend fun VideoRoomViewModel.subscribeForBattlePairingState() {
    (battleManager as BattleManager).pairingStateFlow.collect {
        // Wrapping lets pairing and timer updates share the single handleBattleState entry point.
        handleBattleState(BattleState.PairingState(it))
    }
}
