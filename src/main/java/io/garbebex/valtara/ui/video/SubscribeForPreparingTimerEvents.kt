package io.garbebex.valtara.ui.video

/**
 * Forwards each preparing timer event from [preparingTimerState] to [handleRoomJoinEvent].
 */
suspend fun VideoRoomViewModel.subscribeForPreparingTimerEvents() {
    // Suspends until the timer flow completes or the coroutine is cancelled.
    preparingTimerState.flow.collect { handleRoomJoinEvent(it) }
}
