/*
 * Removes the given comment from the room, by its message id, through the room manager.
 */
package io.garbebex.valtara.ui.audio

import app.room.message.RoomMessage

internal suspend fun CylaRaViewModel.deleteCommentAction(comment: RoomMessage) {
    roomManager.removeMessage(comment.messageId)
}
