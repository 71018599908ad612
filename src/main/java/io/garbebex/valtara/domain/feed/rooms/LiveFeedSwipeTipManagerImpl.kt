/*
 * Shows a delayed swipe tip. restartTipTask replaces any waiting task with one that waits ten
 * seconds on the default dispatcher, then emits true on tipEvents unless swipeCount equals
 * tipDisplayCount minus one. For example, with tipDisplayCount 3, a swipeCount of 2 suppresses the
 * tip. Callers set both counters themselves.
 */
package io.garbebex.valtara.domain.feed.rooms

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LiveFeedSwipeTipManagerImpl {

    var swipeCount = 0

    var tipDisplayCount = 0

    /**
     * With no replay, a tip emitted while nobody collects is lost; the one-slot DROP_OLDEST buffer
     * means tryEmit never fails when a collector is slow.
     */
    private val pendingTips = MutableSharedFlow<Boolean>(0, 1, BufferOverflow.DROP_OLDEST)

    val tipEvents: SharedFlow<Boolean> = pendingTips

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var tipJob: Job? = null

    /** Stops the waiting tip, both before a restart and when the screen stops. */
    fun cancelTipTask() {
        tipJob?.cancel()
        tipJob = null
    }

    /** Cancelling first keeps at most one tip task waiting. */
    fun restartTipTask() {
        cancelTipTask()
        tipJob = scope.scheduleTipTask()
    }

    private fun CoroutineScope.scheduleTipTask(): Job {
        return launch {
            val delayInSeconds = 10
            val delayTimeInMillis = delayInSeconds * 1000L

            delay(delayTimeInMillis)
            if (swipeCount != tipDisplayCount - 1) {
                pendingTips.tryEmit(true)
            }
        }
    }
}
