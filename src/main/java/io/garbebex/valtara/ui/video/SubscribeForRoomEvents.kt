package io.garbebex.valtara.ui.video

private suspend fun VideoRoomViewModel.subscribeForRoomEvents() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomService.observeState().collect {
        handleRoomJoinEvent(it)
    }
}
