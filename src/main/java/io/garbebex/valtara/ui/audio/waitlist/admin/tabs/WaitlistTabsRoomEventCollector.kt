/*
 * Handles room actions for the admin waitlist tabs: each ParticipantCountChanged fetches a fresh
 * list through the view model's roomHandler and passes it to updateWaitlist, and every other
 * action is ignored.
 */
package io.garbebex.valtara.ui.audio.waitlist.admin.tabs

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.RoomAction

class WaitlistTabsRoomEventCollector(
    private val viewModel: WaitlistTabsViewModel
) : FlowCollector<RoomAction> {

    override suspend fun emit(value: RoomAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: RoomAction) {
        when (event) {
            is ParticipantCountChanged -> viewModel.updateWaitlist(viewModel.roomHandler.fetchGiftList())
        }
    }
}
