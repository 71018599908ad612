package io.garbebex.valtara.ui.video

import app.room.message.RoomMessage

suspend fun VideoRoomViewModel.removeRoomMessage(message: RoomMessage) {
        roomService.unmuteMember(memberId = message.messageId)
}
