package io.valtara.domain.core.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timing.CallTimerConfig
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * A call's timer, run in [scope]. [remainingTime] holds the whole seconds the call has run
 * (counted from its start, so a reconnect goes on from the elapsed time), updated once a second
 * until the call's duration and grace period are over. [flow] and [endTimeMillis] are the
 * countdown's state (startEndStreamCountdown).
 */
class EndStreamTimer(private val scope: CoroutineScope) {
    val flow = MutableStateFlow<Any?>(null)

    var endTimeMillis: Duration = Duration.ZERO

    private val mutableTime = MutableStateFlow(0L)

    val remainingTime: StateFlow<Long> = mutableTime

    private var job: Job? = null

    fun start(config: CallTimerConfig) {
        cancel()
        val limit = config.callDuration + config.gracePeriod
        job = scope.launch {
            var elapsed = (config.now - config.startedAt).coerceAtLeast(Duration.ZERO)
            while (true) {
                mutableTime.value = elapsed.inWholeSeconds
                if (elapsed >= limit) break
                delay(1000)
                elapsed += 1.seconds
            }
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
        mutableTime.value = 0L
    }
}
