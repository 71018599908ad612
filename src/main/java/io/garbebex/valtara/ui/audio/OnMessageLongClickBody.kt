/*
 * Hands the long-clicked message to the room manager's sendSticker call.
 */
package io.garbebex.valtara.ui.audio

import app.room.message.RoomMessage

internal suspend fun CylaRaViewModel.onMessageLongClickBody(message: RoomMessage) = getRoomManager().sendSticker(message)
