package io.valtara.domain.manager.buffer

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The remaining milliseconds of a buffer countdown, as CountdownLoop publishes them; 0 when idle.
 */
class BufferCountdownTimer {
    val countdownState = MutableStateFlow(0L)
}
