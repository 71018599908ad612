package io.garbebex.valtara.domain.mining

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Calls [onTick] once a second with the remaining time, then [onFinish] when it runs out. */
fun CoroutineScope.countDownTimerAsync(
    totalMillis: Long,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit
) = async {
    // With 3500 ms the ticks get 3500, 2500, 1500 and 500, then onFinish runs. A total of zero or
    // less finishes without a tick.
    var t = totalMillis
    while (isActive && t > 0L) {
        onTick(t)
        t -= 1000L
        delay(1000)
    }
    // onFinish still runs after cancel() because it does not suspend.
    cancel()
    onFinish()
}
