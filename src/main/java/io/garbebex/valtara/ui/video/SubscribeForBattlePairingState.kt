package io.garbebex.valtara.ui.video

import app.di25.BattleStateCollector
import io.garbebex.valtara.component.live.battle.BattleManager

/**
 * Collects the battle pairing state and forwards each emission
 * to [BattleStateCollector]'s pairing mode (2).
 */
suspend fun VideoRoomViewModel.subscribeForBattlePairingState() {
    (battleManager as BattleManager).pairingStateFlow.collect {
        // Pairing and timer updates share the one battle-state collector (modes 2 and 3).
        BattleStateCollector(this, 2).emit(it)
    }
}
