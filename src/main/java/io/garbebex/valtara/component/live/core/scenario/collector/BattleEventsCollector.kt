package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call to collect adds another collector, so every event reaches one more sink.
 */
class BattleEventsCollector(
    private val helper: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        // Returns at once. Collection runs in a child of scope until that scope is cancelled.
        scope.launch {
            helper.eventFlow.collect(BattleEventsSink(this@BattleEventsCollector))
        }
    }
}
