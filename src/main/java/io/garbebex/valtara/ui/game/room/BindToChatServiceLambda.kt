package io.garbebex.valtara.ui.game.room

/**
 * Only RemoteEvent instances change roomService. The four subscriptions below start right after
 * the observer is registered.
 */
internal suspend fun bindToChatService(viewModel: GameRoomViewModel) {
    viewModel.roomServiceProvider.observe { event ->
        if (event is Event.RemoteEvent) {
            val roomService = event.peekContent()
            // Read before the assignment below so it records whether a service was already held.
            val detachFirst = viewModel.roomService != null
            viewModel.roomService = roomService
            if (detachFirst) {
                roomService.detach()
            }
        }
    }
    // Each subscription launches its own collector in viewModelScope.
    viewModel.subscribeForRoomState()
    viewModel.subscribeForRoomEvents()
    viewModel.subscribeGameEvents()
    viewModel.subscribeGameState()
}
