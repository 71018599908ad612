package app.room.state2

import io.garbebex.valtara.component.live.RoomServiceConnection
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.mining.VideoRoomGiftRecipientFactory
import io.garbebex.valtara.exception.IllegalGiftRecipientException
import io.garbebex.valtara.R
import io.common.resources.TextProvider
import app.valtara.events.NoOpRoomSession

/** The video room's gift recipient rule (the room owner) under the name VideoRoomViewModel builds. */
typealias GiftRecipientFactory = VideoRoomGiftRecipientFactory

/** The recipient of a quick gift in the room [connection] is bound to: the owner [ownerId]; throws when there is none. */
@Throws(IllegalGiftRecipientException::class)
suspend fun GiftRecipientFactory.findRecipient(connection: RoomServiceConnection, ownerId: String?): ChatParticipant {
    if (ownerId == null) throw IllegalGiftRecipientException(TextProvider.ResText(R.string.message_room_full))
    return chooseRecipient(connection.getService()?.getRoomViewModel() ?: NoOpRoomSession(), ownerId)
}
