/*
 * Turns a socket room message into a RoomMessage: the body goes through ChatMessageMapper, and
 * then timestamp, messageId and status are set on the result.
 */
package app.mapper

import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.MessageStatusMapper
import app.room.message.RoomMessage
import app.upload.Converter
import io.garbebex.network.entity.rooms.socket.RMessage
import io.garbebex.network.exception.InvalidResponseBodyException

class MessageMapper(
    private val chatUserMapper: ChatMessageMapper,
    messageStatusMapper: MessageStatusMapper
) : Converter<RMessage, RoomMessage> {
    override fun convert(type: RMessage): RoomMessage = mapMessage(type)

    /**
     * A null body or a null messageId throws InvalidResponseBodyException, while a missing
     * timestamp becomes an empty string. The body is checked before toChatMessage runs, but the
     * messageId is only checked after it.
     */
    fun mapMessage(from: RMessage) = chatUserMapper.toChatMessage(from.body ?: throw InvalidResponseBodyException("Missing body")).apply {
        this.timestamp = from.timestamp ?: ""
        this.messageId = from.messageId ?: throw InvalidResponseBodyException("Missing messageId")
        this.status = MessageStatusMapper.toMessageStatus(from.status)
    }
}
