/*
 * Calls gameRepository.fetchPendingRequests and returns once it completes.
 */
package io.garbebex.valtara.ui.game.room

internal suspend fun GameRoomViewModel.like() {
    gameRepository.fetchPendingRequests()
}
