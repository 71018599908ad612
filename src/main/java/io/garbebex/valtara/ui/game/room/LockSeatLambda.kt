package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomSeat

internal suspend fun GameRoomViewModel.lockSeat(seat: RoomSeat, lock: Boolean) {
    // Failures are not rethrown. Their text is posted to errorMessage instead.
    gameRepository.updateSeat(
        seat, lock
    ).onFailure { error ->
        errorMessage.postValue(error.getErrorText())
    }
}
