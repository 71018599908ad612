package app.audio.focus

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.room.RoomMediaType
import app.room.message.RoomMessage

/** The room chat rules (ChatPermissionsKt) as an object a view model is given. */
class ChatPermissions {
    fun canSendMessage(member: ChatParticipant, type: RoomMediaType, message: RoomMessage): Boolean =
        app.audio.focus.canSendMessage(member, type, message)

    fun canDeleteMessage(member: ChatParticipant, message: RoomMessage): Boolean = member.canDeleteMessage(message)
}
