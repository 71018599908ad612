package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForCarBrivaNoEvents() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomService.rtcStatus.eventFlow().collect {
        handleGameEvent(it)
    }
}
