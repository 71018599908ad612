/*
 * Holds one room message with its header, body, timestamp and delivery status. It is serialized
 * through RoomMessageSerializer.
 */
package app.room.message

import io.garbebex.valtara.domain.entity.message.MessageStatus
import kotlinx.serialization.Serializable

@Serializable(with = RoomMessageSerializer::class)
data class RoomMessage(
    var messageId: String,
    val header: Header,
    val body: Message,
    var timestamp: String = "",
    var status: MessageStatus = MessageStatus.Sent
) {

    // Two messages are equal when their ids match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomMessage) return false
        return messageId == other.messageId
    }

    /**
     * The hash depends on messageId too. Reassigning messageId while the message is a hash-set
     * element or map key makes it unfindable there.
     */
    override fun hashCode(): Int = messageId.hashCode()
}
