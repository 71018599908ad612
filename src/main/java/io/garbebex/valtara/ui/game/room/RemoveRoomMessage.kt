/*
 * Deletes a room message by its id inside viewModelScope, so callers need not be suspending.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.room.message.RoomMessage

fun GameRoomViewModel.removeRoomMessage(message: RoomMessage) {
    viewModelScope.launch {
        gameRepository.removeMessage(message.messageId)
    }
}
