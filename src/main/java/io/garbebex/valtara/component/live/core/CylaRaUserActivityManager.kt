package io.garbebex.valtara.component.live.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import useractivity.UserActivityCheckInfo

/**
 * The room session's user inactivity check: [scheduleTask] (re)starts it, [job] is the check that
 * runs (the session cancels it on reset). The wait and callbacks are scheduleUserActivityTask's.
 */
class CylaRaUserActivityManager(
    delayMillis: Long,
    onIdle: () -> Unit,
    onTimeout: () -> Unit,
) {
    private val activity = UserActivityCheckInfo(delayMillis, onIdle, onTimeout)
    // Main, as the session's own scope, so the callbacks run where the session's state lives.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var job: Job? = null

    fun scheduleTask() {
        job?.cancel()
        job = scope.launch { scheduleUserActivityTask(activity) }
    }
}
