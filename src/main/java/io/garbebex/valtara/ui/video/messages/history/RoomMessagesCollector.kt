/*
 * Applies room actions to LiveRoomMessagesViewModel's observable state. Each UnspecifiedEvent
 * reloads the message list, and each ParticipantCountChanged rewrites the participant count text.
 */
package io.garbebex.valtara.ui.video.messages.history

import app.liveroom.event.RoomAction
import app.liveroom.event.UnspecifiedEvent
import app.liveroom.event.ParticipantCountChanged
import io.garbebex.valtara.R
import kotlinx.coroutines.flow.FlowCollector

class RoomMessagesCollector (
    private val viewModel: LiveRoomMessagesViewModel
): FlowCollector<RoomAction> {

    override suspend fun emit(value: RoomAction) = handleEvent(value)


    private suspend fun handleEvent(action: RoomAction) {
        // Any other RoomAction falls through and has no effect.
        when (action) {
            is UnspecifiedEvent -> {
                // Replaces the whole list with the engine's current messages instead of applying
                // the event's own content. Assigning value directly works because the collection
                // runs in viewModelScope, which uses the main thread.
                viewModel.messageStore.liveData.value = viewModel.messageFlow.getMessages()
            }
            is ParticipantCountChanged -> {
                viewModel.countText.value = viewModel.getApplication().resources
                    .getQuantityString(R.plurals.participant_count, action.count, action.count)
            }
        }
    }
}
