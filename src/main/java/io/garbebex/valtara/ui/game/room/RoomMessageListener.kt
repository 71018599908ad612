/*
 * Chat popup callbacks for one room message: reporting removes the message through the view model,
 * while pinning and removing do nothing.
 */
package io.garbebex.valtara.ui.game.room

import app.room.message.RoomMessage
import app.chat.popup.ChatActionCallbacks

class RoomMessageListener(val fragment: GameRoomFragment, val roomMessage: RoomMessage): ChatActionCallbacks {

    override fun onReport() {
        fragment.viewModel.removeRoomMessage(roomMessage)
    }

    override fun onPin() {
    }

    override fun onRemove() {
    }
}
