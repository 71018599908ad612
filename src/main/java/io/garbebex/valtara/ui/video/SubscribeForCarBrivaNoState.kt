package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.subscribeForCarBrivaNoState() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomService.rtcStatus.stateFlow().collect {
        handleGameState(it)
    }
}
