/*
 * Routes room actions for the audience waitlist into WaitListViewModel. A RoomSizeUpdated passes
 * its size to mutableUserState, a ParticipantCountChanged refetches through
 * waitlistRepository.fetchGiftList and applies the result with updateWaitlistState, and any other
 * action is dropped.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.RoomAction
import app.liveroom.event.RoomSizeUpdated

class RoomEventCollector(
    private val viewModel: WaitListViewModel
) : FlowCollector<RoomAction> {

    override suspend fun emit(value: RoomAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: RoomAction) {
        if (event is RoomSizeUpdated) {
            viewModel.mutableUserState.i(event.size)
        } else if (event is ParticipantCountChanged) {
            WaitListViewModel.updateWaitlistState(viewModel, viewModel.waitlistRepository.fetchGiftList())
        }
    }
}
