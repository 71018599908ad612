package io.garbebex.home.ui.root

import kotlinx.coroutines.Job

/**
 * Polls the status of the user's rooms while the home screen is in front; the home screen starts
 * it on resume unless its job still runs. Neither home view model form has one; no implementation
 * or DI definition exists yet.
 */
interface RoomStatusPoller {
    val job: Job?

    fun start()
}
