/*
 * Replaces the pinned store's contents with the given messages. The store is cleared first, then
 * each message is wrapped and added as one ArrayList batch in input order. An empty list leaves
 * the store empty.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.component.live.core.store.PinnedMessageStore

class RoomPinMessagesReceived {

    suspend fun execute(
        store: PinnedMessageStore,
        messages: List<RoomMessage>,
    ) {
        store.clearMessages()
        val response = messages.map { SelectableRoomMessage(it) }
        store.addMessages(ArrayList(response))
    }
}
