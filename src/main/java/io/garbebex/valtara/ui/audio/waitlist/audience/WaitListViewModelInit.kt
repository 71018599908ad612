/*
 * Prepares the audience waitlist: binds the room manager, publishes the seat count and an initial
 * list, then suspends while routing room actions to RoomEventCollector.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import app.liveroom.event.RoomAction
import kotlinx.coroutines.flow.filterIsInstance

suspend fun WaitListViewModel.initWaitList() {
    roomManager.bind(null)
    mutableUserState.i(waitlistRepository.seatCount())
    WaitListViewModel.updateWaitlistState(this, waitlistRepository.fetchGiftList())
    waitlistRepository.observeState().filterIsInstance<RoomAction>().collect(RoomEventCollector(this))
}
