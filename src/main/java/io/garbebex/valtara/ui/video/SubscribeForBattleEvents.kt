package io.garbebex.valtara.ui.video

import app.di25.BattleStateCollector
import io.garbebex.valtara.component.live.battle.BattleManager

/**
 * Suspends as long as eventsFlow stays open, so it needs its own coroutine.
 */
suspend fun VideoRoomViewModel.subscribeForBattleEvents() {
    (battleManager as BattleManager).eventsFlow.collect {
        BattleStateCollector(this, 1).emit(it)
    }
}
