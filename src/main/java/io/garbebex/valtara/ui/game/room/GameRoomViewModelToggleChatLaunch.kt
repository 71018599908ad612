package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Turns the current room's chat on or off; without a current room nothing is sent.
 */
fun GameRoomViewModel.toggleChat(enabled: Boolean) {
    val room = currentRoom() ?: return
    viewModelScope.launch { toggleChatBlock(this@toggleChat, room, enabled) }
}
