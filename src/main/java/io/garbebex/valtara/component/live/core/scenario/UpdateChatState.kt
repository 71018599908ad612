/*
 * Posts a chat-state message built from the room's comment permission into the message builder,
 * and reports whether a room was present.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import app.room.message.ChatStateChanged
import app.room.message.Header
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import app.room.state.RoomSessionState

class UpdateChatState {

    suspend fun execute(roomSessionState: RoomSessionState, messageBuilder: MessageBuilder): Boolean {
        roomSessionState.room?.let { room ->
            val isChatAllowed = room.isCommentAllowed()
            // The message uses the fixed id "-1" and a header with a Listener author and a null
            // second field.
            val message =
                SelectableRoomMessage(
                    RoomMessage(
                        "-1",
                        Header(Author(RoomMemberRole.Listener), null),
                        ChatStateChanged(isChatAllowed),
                    ),
                )
            messageBuilder.addMessage(message, -1)
            return true
        } ?: run {
            // With no room, nothing is added and false is returned.
            return false
        }
    }
}
