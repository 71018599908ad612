package io.garbebex.valtara.ui.game.room

/**
 * The four subscriptions below start right after the room service is bound.
 */
internal suspend fun bindToChatService(viewModel: GameRoomViewModel) {
    // Binds the room service (RoomServiceBinder.bind replaces any earlier binding), as the other room
    // view models do before reading the service.
    viewModel.roomServiceProvider.bind(null)
    // Each subscription launches its own collector in viewModelScope.
    viewModel.subscribeForRoomState()
    viewModel.subscribeForRoomEvents()
    viewModel.subscribeGameEvents()
    viewModel.subscribeGameState()
}
