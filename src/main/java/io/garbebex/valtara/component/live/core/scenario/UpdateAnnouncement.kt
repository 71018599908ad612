/*
 * Turns the active room's announcement into a chat message and places it in the message list
 * through the builder. The message carries the room id as its message id. Its author takes the
 * owner's id, name and photo, with the room name as username. It is marked selectable only when
 * the room explicitly allows hyperlinks.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.room.message.Announcement
import app.room.message.Header
import app.room.message.RoomMessage
import app.room.message.SelectableRoomMessage
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import app.room.state.RoomSessionState

class UpdateAnnouncement {
    suspend fun execute(
        roomState: RoomSessionState,
        messageBuilder: MessageBuilder
    ): Boolean {
        // With no active room nothing changes, yet the method still returns true, as it does on
        // every path.
        roomState.room?.let {
            // Missing owner fields become empty strings, and the author role is always Listener
            // whatever the owner's real role.
            val from = it.owner
            val message = SelectableRoomMessage(
                selectable = it.allowHyperlinks == true,
                message = RoomMessage(
                    messageId = it.id,
                    header = Header(
                        author = Author(
                            id = from?.userId ?: "",
                            name = from?.name ?: "",
                            username = it.name,
                            avatar = from?.photo ?: "",
                            role = RoomMemberRole.Listener
                        )
                    ),
                    body = Announcement(
                        content = it.announcement
                    )
                )
            )

            // A non-empty announcement goes through addMessage with -1 in place of the empty one
            // pinned before (the same message id), and an empty one is pinned to the bottom.
            if (it.announcement.isNotEmpty()) {
                messageBuilder.pinToBottom(null)
                messageBuilder.addMessage(message, -1)
            } else {
                messageBuilder.pinToBottom(message)
            }
        }
        return true
    }
}
