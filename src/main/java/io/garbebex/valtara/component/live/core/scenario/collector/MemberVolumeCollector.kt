package io.garbebex.valtara.component.live.core.scenario.collector

import app.filter.RtcEngineController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects member volume updates.
 */
class MemberVolumeCollector(
    private val rtcEngineController: RtcEngineController
) {
    var job: Job? = null
    // Volume maps come several times a second: a slow reader loses the oldest, never blocks the engine.
    private val volumeEvents = MutableSharedFlow<Any>(0, 10, BufferOverflow.DROP_OLDEST)
    val volumeFlow: SharedFlow<Any> = volumeEvents

    fun collect(scope: CoroutineScope) {
        // Returns before any volume arrives. Each call starts one more collection, which stops
        // when scope is cancelled.
        job = scope.launch {
            rtcEngineController.usersVolumesFlow
                .collect { volumeEvents.emit(it) }
        }
    }
}
