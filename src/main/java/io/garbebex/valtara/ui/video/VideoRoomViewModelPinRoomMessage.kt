package io.garbebex.valtara.ui.video

import app.room.message.RoomMessage

suspend fun VideoRoomViewModel.pinRoomMessage(message: RoomMessage) {
    // Passes true when no returned entry has this messageId, and false when one does.
    val isPinned = roomService.retryConnect().any { it.message.messageId == message.messageId }
    roomService.setSeatLocked(message.messageId, !isPinned)
}
