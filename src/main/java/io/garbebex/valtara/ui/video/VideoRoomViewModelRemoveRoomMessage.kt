/*
 * Asks the room service to remove a message by its messageId.
 */
package io.garbebex.valtara.ui.video

import app.room.message.RoomMessage

suspend fun VideoRoomViewModel.removeRoomMessage(message: RoomMessage) {
        roomServiceOrDefault().removeMessage(message.messageId)
}
