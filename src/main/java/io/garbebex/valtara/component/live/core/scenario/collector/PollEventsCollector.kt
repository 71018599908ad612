package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PollEventsCollector(
    private val helper: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        // Collection outlives this call and ends only with scope.
        scope.launch {
            helper.eventFlow.collect(PollEventsSink(this@PollEventsCollector))
        }
    }
}
