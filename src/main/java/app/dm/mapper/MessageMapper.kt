/*
 * Builds a chat VelveTraMessage from an ApiDMMessage. MemberMapper maps the author, ApiDataMapper
 * the body and the static VelveTraMessageTypeMapper.toMessageType the type. toMessage and
 * toAttributes call each other: attributes can carry a quoted message, which is mapped
 * recursively, so nesting depth follows the payload.
 */
package app.dm.mapper

import app.upload.Converter
import chat.paid.Attributes
import chat.paid.DefaultMessage
import chat.paid.VelveTraMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessageAttributes
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.message.VelveTraMessage.Type

class MessageMapper(
    private val memberMapper: MemberMapper,
    private val dataMapper: ApiDataMapper,
    messageTypeMapper: VelveTraMessageTypeMapper
) : Converter<Any?, VelveTraMessage> {

    fun toMessage(message: ApiDMMessage?) : VelveTraMessage {
        // A null message gives a placeholder with id "-1", an empty author and empty default text,
        // so callers never receive null.
        return if (message == null) {
            VelveTraMessage(
                messageId = "-1",
                author = VelveTraMember("", "", "", "", ""),
                type = Type.Default,
                data = DefaultMessage(message = ""),
                attributes = Attributes(""),
                createdAt = ""
            )
        } else {
            // The local names do not match their contents. This one holds the message id, the next
            // the author, then the type, data, attributes and creation time, and the constructor
            // below puts each into its right field.
            val velveTraMessageData = message.messageId?.let { it } ?: ""
            val velveTraMessageId = memberMapper.toMember(message.author)
            val velveTraMessageAttr = VelveTraMessageTypeMapper.toMessageType(message.type?.let { it })
            // Missing data falls back to an empty DefaultMessage, the same as the null-message
            // placeholder.
            val velveTraMessageTypeID = message.data?.let { dataMapper.toMessageData(it) } ?: DefaultMessage(message = "")
            val velveTraMessageType = toAttributes(message.attributes?.let { it })
            val velveTraMessageCreatedAt = message.createdAt?.let { it } ?: ""
            VelveTraMessage(
                messageId = velveTraMessageData,
                author = velveTraMessageId,
                type = velveTraMessageAttr,
                data = velveTraMessageTypeID,
                attributes = velveTraMessageType,
                createdAt = velveTraMessageCreatedAt
            )
        }
    }

    /**
     * Null attributes give an Attributes with an empty id and no quoted message.
     */
    fun toAttributes(attributes: ApiDMMessageAttributes?) : Attributes = if (attributes == null) {
        Attributes("")
    } else {
        val value = if (attributes.message != null) {
            toMessage(attributes.message)
        } else {
            null
        }
        val value2 = attributes.messageId ?: ""
        // Each flag comes from a nullable Boolean, and null counts as false.
        Attributes(value2, message = value).apply {
            // Flag bits: 1 sent, 2 read, 8 deleted, 4 edited
            setFlag(1, attributes.isSent == true)
            setFlag(2, attributes.isRead == true)
            setFlag(8, attributes.isDelete == true)
            setFlag(4, attributes.isEdited == true)
        }
    }

    override fun convert(value: Any?): VelveTraMessage = toMessage(value as ApiDMMessage?)
}
