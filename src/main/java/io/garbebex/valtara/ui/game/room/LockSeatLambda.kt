/*
 * Locks or unlocks one seat; on an Either failure its message is posted to errorMessage, and
 * results that are not an Either are ignored.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomSeat

internal suspend fun GameRoomViewModel.lockSeat(seat: RoomSeat, lock: Boolean) {
    (gameRepository.setSeatLocked(
        seat, lock
    ) as? Either<*>)?.onFailure { error ->
        errorMessage.postValue(getErrorMessage(error))
    }
}
