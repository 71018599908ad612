/*
 * Receives room actions from a flow and reacts to two event kinds, but only for Speaker wait
 * lists; all other events and list types are ignored.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.ParticipantCountChanged
import app.liveroom.event.RoomAction

class RoomEventCollector(
    private val viewModel: GameWaitListContentViewModel
) : FlowCollector<RoomAction> {
    override suspend fun emit(value: RoomAction) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: RoomAction) {
        if (event is ChatEnabledChanged) {
            if (viewModel.waitListType == GameWaitListType.Speaker) {
                val errorState = viewModel.errorState
                val cleared = viewModel.getRoomState().clearSeats()
                // Posts true as the error when clearing seats fails, and false when it succeeds.
                errorState.postValue(cleared.not())
            }
        }
        if (event is ParticipantCountChanged) {
            if (viewModel.waitListType == GameWaitListType.Speaker) {
                // A participant count change refetches the list and hands it to the view model.
                val waitList = viewModel.getRoomState().fetchGiftList()
                viewModel.onWaitListUpdated(waitList)
            }
        }
    }
}
