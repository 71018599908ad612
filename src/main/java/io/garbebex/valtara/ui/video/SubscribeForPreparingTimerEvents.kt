package io.garbebex.valtara.ui.video

import app.di25.RoomJoinEventCollector

/**
 * Forwards each preparing timer event from [preparingTimerState] to [RoomJoinEventCollector].
 */
suspend fun VideoRoomViewModel.subscribeForPreparingTimerEvents() {
    // Suspends until the timer flow completes or the coroutine is cancelled.
    preparingTimerState.flow.collect { RoomJoinEventCollector(this).emit(it) }
}
