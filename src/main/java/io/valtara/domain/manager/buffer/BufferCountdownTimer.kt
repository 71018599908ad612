package io.valtara.domain.manager.buffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The remaining milliseconds of a buffer countdown, as CountdownLoop publishes them; 0 when idle.
 */
class BufferCountdownTimer {
    val countdownState = MutableStateFlow(0L)

    /** The countdown as its readers collect it (OfferCountdownCollector). */
    val countdownFlow: StateFlow<Long> get() = countdownState

    /** The running countdown, if any. */
    var job: Job? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Starts a countdown of [durationMillis], replacing the running one. */
    fun start(durationMillis: Long) {
        job?.cancel()
        job = scope.launch { CountdownLoop(durationMillis, this@BufferCountdownTimer).run() }
    }
}
