package io.garbebex.valtara.ui.game.room

internal suspend fun GameRoomViewModel.lockAllSeats(lock: Boolean) {
    // Failures are not rethrown. Their text goes to errorMessage through postValue, which may be
    // called off the main thread.
    gameRepository.setRecording(lock).onFailure { error ->
        errorMessage.postValue(error.getErrorText())
    }
}
