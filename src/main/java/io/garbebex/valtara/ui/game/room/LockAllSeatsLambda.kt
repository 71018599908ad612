/*
 * Sets the lock on every seat; a failed Either posts its message to errorMessage, and other
 * results are ignored.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.network.response.Either

internal suspend fun GameRoomViewModel.lockAllSeats(lock: Boolean) {
    (gameRepository.setAllSeatsLocked(lock) as? Either<*>)?.onFailure { error ->
        errorMessage.postValue(getErrorMessage(error))
    }
}
