package io.garbebex.valtara.component.live.core.scenario.collector.room

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoomEventsCollector @Inject constructor(
    private val utils: RoomSocketManager
) {
    fun collect(scope: CoroutineScope) {
        scope.launch {
            // The when has only an else branch, so every event is consumed and ignored.
            utils.eventFlow.collect { event ->
                when (event) {
                    else -> null
                }
            }
        }
    }
}
