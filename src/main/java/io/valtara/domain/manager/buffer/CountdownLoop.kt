/*
 * Publishes a one-second countdown from startMillis into the timer's countdownState.
 */
package io.valtara.domain.manager.buffer

import kotlinx.coroutines.delay

internal class CountdownLoop(
    private val startMillis: Long,
    private val timer: BufferCountdownTimer,
) {
    suspend fun run() {
        var remaining = startMillis
        while (remaining > 0) {
            timer.countdownState.value = remaining
            delay(1000L)
            remaining -= 1000L
        }
        // This forces a final 0: for example, 2500 publishes 2500, 1500 and 500, then 0.
        timer.countdownState.value = 0L
    }
}
