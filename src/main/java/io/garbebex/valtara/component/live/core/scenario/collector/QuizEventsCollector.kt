package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuizEventsCollector(
    private val utils: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        // Returns at once. Calling again adds a second sink for the same events.
        scope.launch {
            utils.eventFlow.collect(QuizEventsSink(this@QuizEventsCollector))
        }
    }
}
