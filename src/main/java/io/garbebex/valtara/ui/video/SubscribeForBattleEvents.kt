/*
 * Collects battle manager events, pairing this room's result with the opponent's when a battle
 * ends, then hands every event to BattleStateCollector mode 1.
 */
package io.garbebex.valtara.ui.video

import app.di25.BattleStateCollector
import event.BattleEndedEvent
import io.garbebex.valtara.component.live.battle.BattleManager

suspend fun VideoRoomViewModel.subscribeForBattleEvents() {
    (battleManager as BattleManager).eventsFlow.collect {
        // A battle's end: this room's result against the other side's (BattleResultCallback's pair).
        if (it is BattleEndedEvent) {
            val (mine, theirs) = it.results.partition { result -> result.roomId == roomRoomOrNull()?.id }
            // Only the first result of each side is paired; if either side has none, nothing is
            // posted.
            if (mine.isNotEmpty() && theirs.isNotEmpty()) battleResultEvent.postValue(mine.first() to theirs.first())
        }
        BattleStateCollector(this, 1).emit(it)
    }
}
