/*
 * Collects the room service's state flow, passing only RoomAction values to a
 * WaitListEventCollector bound to this view model; collect suspends until cancelled or the flow
 * ends.
 */
package io.garbebex.valtara.ui.video.waitlist.admin

import app.liveroom.event.RoomAction
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun LiveWaitListViewModel.subscribeForRoomEvents() {
    resolveRoomService().observeState().filterIsInstance<RoomAction>()
        .collect(WaitListEventCollector(this))
}
