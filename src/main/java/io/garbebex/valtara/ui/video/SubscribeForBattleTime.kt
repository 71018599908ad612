package io.garbebex.valtara.ui.video

import io.garbebex.valtara.component.live.battle.BattleManager

suspend fun VideoRoomViewModel.subscribeForBattleTime() {
    (battleManager as BattleManager).lastTimerSeconds.collect {
        // Each timer value becomes a TimeState, handled alongside pairing updates.
        handleBattleState(BattleState.TimeState(it))
    }
}
