package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForRoomEvents() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomService.observeState().collect {
        handleRoomJoinEvent(it)
    }
}
