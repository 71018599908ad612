package io.garbebex.home.ui.root

import kotlinx.coroutines.Job

/**
 * Polls the status of the user's rooms while the home screen is in front; the home screen starts
 * it on resume unless its job still runs. RoomServiceControllers is one: start switches the services'
 * status.
 */
interface RoomStatusPoller {
    val job: Job?

    fun start()
}
