package io.garbebex.valtara.ui.video

import app.di25.BattleStateCollector

/**
 * Forwards each room state emission to [handleRoomState].
 */
suspend fun VideoRoomViewModel.subscribeForRoomState() {
    // Suspends until the flow completes or the coroutine is cancelled.
    roomServiceOrDefault().eventsFlow().collect { BattleStateCollector(this, 6).emit(it) }
}
