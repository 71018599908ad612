package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GameEventsCollector(
    private val helper: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        // Returns without waiting for events. Cancelling scope ends this collection.
        scope.launch {
            helper.eventFlow.collect(GameEventsSink(this@GameEventsCollector))
        }
    }
}
