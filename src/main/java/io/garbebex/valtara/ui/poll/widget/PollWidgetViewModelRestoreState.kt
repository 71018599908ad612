package io.garbebex.valtara.ui.poll.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.live.poll.PollStateHolder

// Runs inside the view model's restore job: binds the room component, re-applies the current
// poll to the state flows and then keeps listening for poll events.
internal suspend fun CoroutineScope.restorePollState(viewModel: PollStateHolder) {
    viewModel.roomComponent.bind(null)

    val poll = viewModel.pollComponent.poll
    val participant = viewModel.resolveDataSource().localParticipant()
    val room = viewModel.resolveDataSource().currentRoom()

    // Without a room, the state flows keep their values, but poll events are still collected
    // below.
    if (room != null) {
        viewModel.pollStateFlow.value = poll.attributes.state
        viewModel.updateVisibility(
            room = room,
            poll = poll,
            localParticipant = participant
        )

        viewModel.updateRenderMode(
            room = room,
            poll = poll,
            localParticipant = participant
        )

        viewModel.updateVoteCount(poll.attributes.topGifters.size)
    }

    // This child coroutine keeps the restore job alive, listening until that job is cancelled.
    launch {
        viewModel.pollComponent.eventFlow.collect { event ->
            viewModel.onPollEvent(event)
        }
    }
}
