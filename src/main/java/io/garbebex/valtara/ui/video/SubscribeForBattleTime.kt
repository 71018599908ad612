package io.garbebex.valtara.ui.video

import app.di25.BattleStateCollector
import io.garbebex.valtara.component.live.battle.BattleManager

suspend fun VideoRoomViewModel.subscribeForBattleTime() {
    (battleManager as BattleManager).lastTimerSeconds.collect {
        // Each timer value becomes a BattleTimeState (mode 3), handled alongside pairing updates.
        BattleStateCollector(this, 3).emit(it)
    }
}
