/*
 * Maps an ApiDMLastMessage to a VelveTraLastMessage, and only the id is required. The type goes
 * through VelveTraMessageTypeMapper, and a missing body or creation time becomes an empty string.
 */
package app.dm.mapper

import app.upload.Converter
import io.garbebex.network.entity.paid.dm.ApiDMLastMessage
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.dm.message.VelveTraLastMessage

class LastMessageMapper : Converter<Any?, VelveTraLastMessage> {
    fun toLastMessage(from: ApiDMLastMessage) : VelveTraLastMessage {
        // A missing id throws InvalidResponseBodyException, which aborts this call.
        val messageId = from.id?.let { it } ?: throw InvalidResponseBodyException("id is absent")
        val velveTraMessageType = VelveTraMessageTypeMapper.toMessageType(from.type?.let { it })
        // Despite its name, this holds createdAt and is passed as createdAt below.
        val velveTraMessageTypeID = from.createdAt?.let { it } ?: ""
        val velveTraMessageData = from.body?.let { it } ?: ""
        return VelveTraLastMessage(
            id = messageId,
            data = velveTraMessageData,
            type = velveTraMessageType,
            createdAt = velveTraMessageTypeID
        )
    }

    override fun convert(value: Any?): VelveTraLastMessage = toLastMessage(value as ApiDMLastMessage)
}
