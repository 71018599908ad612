/*
 * Toggles a message's pin by reading the pinned list, matching on messageId and sending the
 * inverted state to pinComment.
 */
package io.garbebex.valtara.ui.video

import app.room.message.RoomMessage

suspend fun VideoRoomViewModel.pinRoomMessage(message: RoomMessage) {
    val isPinned = roomServiceOrDefault().getPinnedMessages().any { it.message.messageId == message.messageId }
    roomServiceOrDefault().pinComment(message.messageId, !isPinned)
}
