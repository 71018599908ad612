package io.garbebex.valtara.ui.video

/**
 * Forwards each room state emission to [handleRoomState].
 */
suspend fun VideoRoomViewModel.subscribeForRoomState() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomService.observeRoomEvents().collect { handleRoomState(it) }
}
