/*
 * Acts as the FlowCollector for room actions: each emitted RoomAction is passed to
 * handleRoomEvent, which fetches the list again and sends it to onWaitListLoaded only for
 * ParticipantCountChanged.
 */
package io.garbebex.valtara.ui.video.waitlist.admin

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.RoomAction

class WaitListEventCollector(
    private val viewModel: LiveWaitListViewModel
) : FlowCollector<RoomAction> {
    override suspend fun emit(value: RoomAction) = handleRoomEvent(value)

    // Reloads the wait list whenever the participant count changes.
    private suspend fun handleRoomEvent(event: RoomAction) {
        // Every other RoomAction is ignored; the next emit call does not happen until this fetch
        // returns.
        if (event is ParticipantCountChanged) {
            LiveWaitListViewModel.onWaitListLoaded(viewModel, viewModel.resolveRoomService().fetchGiftList())
        }
    }
}
