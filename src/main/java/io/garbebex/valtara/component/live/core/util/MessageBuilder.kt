package io.garbebex.valtara.component.live.core.util

import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.component.live.core.store.MessageStore

class MessageBuilder(val store: MessageStore) {

    private var pinnedMessage: SelectableRoomMessage? = null

    suspend fun addMessage(
        message: SelectableRoomMessage, messageBuilderRoomEdgePosition: Int
    ) {
        // The pinned message is taken out first and re-added after the new message, so it always
        // stays last.
        pinnedMessage?.let { store.removeMessage(it) }
        store.addMessage(message, messageBuilderRoomEdgePosition)
        // -1 puts the pinned message back at the bottom
        pinnedMessage?.let { store.addMessage(it, -1) }
    }

    suspend fun sync() {
        store.clearSelection()
    }

    suspend fun pinToBottom(message: SelectableRoomMessage?) {
        // A null message unpins: the current pinned message is removed before the field is
        // cleared or replaced.
        if (pinnedMessage != null) {
            pinnedMessage?.let {
                store.removeMessage(it)
            }
        }
        pinnedMessage = message
        pinnedMessage?.let {
            store.addMessage(it, -1)
        }
    }
}
