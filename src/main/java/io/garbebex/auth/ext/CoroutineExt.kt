package io.garbebex.auth.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun CoroutineScope.countDownTimerAsync(durationMillis: Long, onTick:((Long)->Unit)?, onFinish: () -> Unit): Job {
    return launch  {
        var duration = durationMillis
        // onTick gets the remaining millis, e.g. 2500 ticks 2500, 1500 and 500. Cancelling during
        // delay skips onFinish.
        while (isActive&&duration>0) {
            onTick?.invoke(duration)
            duration -= 1000L
            delay(1000L) // Delay between onTick updates (1 second)
        }

        cancel()
        onFinish.invoke()
    }
}

/**
 * The same timer, with no ticks, in the call form that takes the scope as its first argument.
 */
fun countDownTimerAsync(scope: CoroutineScope, durationMillis: Long, block: () -> Unit): Job =
    scope.countDownTimerAsync(durationMillis, null, block)
