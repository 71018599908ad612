package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MemberVolumeCollector(
    private val volumeSource: RoomSocketManager,
    private val volumeEvents: SharedFlow<Any>
) {
    fun collect(scope: CoroutineScope) {
        // Returns before any volume arrives. Each call starts one more collection, which stops
        // when scope is cancelled.
        scope.launch {
            volumeSource.usersVolumesFlow
                .collect(toVolumeEvents(volumeEvents))
        }
    }
}
