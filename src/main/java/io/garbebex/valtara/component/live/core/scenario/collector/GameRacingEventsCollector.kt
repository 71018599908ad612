package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameRacingEventsCollector(
    private val helper: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        // Runs in its own coroutine, so collect returns before the first race event arrives.
        scope.launch {
            helper.eventFlow.collect(GameRacingEventsSink(this@GameRacingEventsCollector))
        }
    }
}
