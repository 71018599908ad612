package io.garbebex.valtara.component.live.core.scenario.collector

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects member volume updates.
 */
class MemberVolumeCollector(
    private val volumeSource: RoomSocketManager,
    private val volumeEvents: SharedFlow<Any>
) {
    private var job: Job? = null
    val volumeFlow: SharedFlow<Any> = volumeEvents

    fun collect(scope: CoroutineScope) {
        // Returns before any volume arrives. Each call starts one more collection, which stops
        // when scope is cancelled.
        scope.launch {
            volumeSource.usersVolumesFlow
                .collect(toVolumeEvents(volumeEvents))
        }
    }
}
