package io.garbebex.valtara.component.live.core.scenario.collector

import app.filter.RtcEngineController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects member volume updates from the RTC engine.
 */
class MemberVolumeCollector(
    private val volumeSource: RtcEngineController,
) {
    /**
     * DROP_OLDEST means emit never suspends: with 10 updates waiting, the oldest is discarded, so
     * the RTC stream is never held back. Without a subscriber, updates are lost.
     */
    private val volumeEvents = MutableSharedFlow<Any>(0, 10, BufferOverflow.DROP_OLDEST)
    private var job: Job? = null
    val volumeFlow: SharedFlow<Any> = volumeEvents

    fun collect(scope: CoroutineScope) {
        job = scope.launch {
            volumeSource.memberVolumes.collect { volumeEvents.emit(it) }
        }
    }
}
