/*
 * Counts whole seconds from the session's elapsed time up to the time limit, waiting one second
 * per step, and reports through the receiver's flow: StreamStarted first, then a Tick each second,
 * with an Alert when the remaining time equals the alert threshold, then StreamEnded. Each step's
 * elapsed time is also stored in endTimeMillis.
 */
package io.valtara.domain.core.util

import kotlin.time.Duration
import kotlin.time.DurationUnit.MILLISECONDS
import kotlin.time.DurationUnit.SECONDS
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import timer.model.Alert
import timer.model.StreamEnded
import timer.model.StreamStarted
import timer.model.Tick
import timer.model.TimerConfig

internal suspend fun EndStreamTimer.startEndStreamCountdown(settings: TimerConfig) {
    val timeLimit: Duration = settings.timeLimit
    var currentTime: Long = settings.sessionTime.toLong(SECONDS)
    var limitTimeSeconds: Long = timeLimit.toLong(SECONDS)

    flow.value = StreamStarted


    // With a 10 s session and a 60 s limit this runs 50 times, for elapsed times 10 to 59 s. If
    // the session already reaches the limit, StreamEnded follows StreamStarted with no Tick.
    while (currentTime < limitTimeSeconds) {
        endTimeMillis = currentTime.toDuration(SECONDS)

        val millisPastLimit: Duration = timeLimit - endTimeMillis

        // A total time of -1 ms is reported as the elapsed time itself
        val totalTimeLeft: Duration = when {
            settings.totalTimeLeft == (-1).toDuration(MILLISECONDS) -> endTimeMillis
            else -> settings.totalTimeLeft - endTimeMillis
        }

        val freeTimeLeft: Duration = settings.freeTimeLeft - endTimeMillis

        flow.value = Tick(
            totalTimeLeft = totalTimeLeft,
            millis = endTimeMillis,
            millisPastLimit = freeTimeLeft,
        )

        // The remaining time falls by exactly one second per step, so the Alert fires at most
        // once. For example, a 10 s threshold with a 60 s limit fires at 50 s elapsed.
        if (millisPastLimit == settings.leftAlertTime) {
            flow.value = Alert(millisPastLimit)
        }

        // If the coroutine is cancelled here, delay throws and StreamEnded is never sent.
        delay(1000)
        currentTime++
    }
    flow.value = StreamEnded
}
