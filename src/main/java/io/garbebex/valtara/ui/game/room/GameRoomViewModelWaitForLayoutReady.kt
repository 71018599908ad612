package io.garbebex.valtara.ui.game.room

import kotlinx.coroutines.delay

internal suspend fun GameRoomViewModel.waitForLayoutReadyBlock(viewModel: GameRoomViewModel) {
    // Suspends 150 ms before the flag is cleared; cancellation during the wait skips the update.
    delay(150)
    viewModel.layoutLoading.update(false)
}
