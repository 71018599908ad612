/*
 * Collects the room session's state into a WaitListStateCollector, using a NoOpRoomSession when no
 * service or room view model is available.
 */
package io.garbebex.valtara.ui.game.waitlist

import app.valtara.events.NoOpRoomSession
import app.waitlist2.WaitListStateCollector

internal suspend fun GameWaitListViewModel.subscribeForRoomEvents() {
    (liveComponent.getService()
        ?.getRoomViewModel() ?: NoOpRoomSession()).observeState()
        .collect(WaitListStateCollector(this, 1))
}
