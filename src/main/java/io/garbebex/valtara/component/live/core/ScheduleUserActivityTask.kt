package io.garbebex.valtara.component.live.core

import kotlinx.coroutines.delay
import useractivity.UserActivityCheckInfo

// Waits for the configured delay, fires the idle callback, then fires the timeout callback a minute later.
internal suspend fun scheduleUserActivityTask(activity: UserActivityCheckInfo) {
    // Cancelling the caller during either delay skips the callbacks still pending.
    delay(activity.delayMillis)
    activity.onIdle()
    delay(60_000L)
    activity.onTimeout()
}
