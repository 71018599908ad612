package app.dm.mapper

import chat.paid.AstroMessage
import chat.paid.Attachment
import chat.paid.Attributes
import chat.paid.DefaultMessage
import chat.paid.GiftMessage
import chat.paid.RewardMessage
import chat.paid.SystemMessage
import chat.paid.VelveTraMessage
import com.bumptech.glide.d_2
import com.google.gson.JsonParser
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessageAttributes
import profile.astro.ApiAstroProfileMapper

/**
 * The way back of MessageMapper and ApiDataMapper: a message, or the flags of a message, as the DM
 * socket sends them. Kinds map by their constant names, which the two sides share.
 */
class DmMessageMapper {

    /** The author goes as its user id only; the server knows the rest. */
    fun toDmMessage(message: VelveTraMessage): ApiDMMessage = ApiDMMessage(
        messageId = message.messageId.ifEmpty { null },
        author = null,
        type = ApiDMMessage.ApiMessageType.valueOf(message.type.name),
        data = toApiData(message.data),
        createdAt = message.createdAt.ifEmpty { null },
        attributes = toApiAttributes(message.attributes),
        userId = message.author.userId.ifEmpty { null }
    )

    fun toApiData(data: d_2): ApiDMMessage.ApiData? = when (data) {
        is DefaultMessage -> ApiDMMessage.ApiData.Default(data.message)
        is Attachment -> ApiDMMessage.ApiData.ApiAttachment(
            data.message, data.urls, ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.valueOf(data.type.name)
        )
        is SystemMessage -> ApiDMMessage.ApiData.ApiSystem(
            message = data.message, body = null, systemType = ApiDMMessage.ApiData.ApiSystem.Type.valueOf(data.type.name)
        )
        is AstroMessage -> ApiDMMessage.ApiData.Astro(ApiDMMessage.ApiData.ApiRawInfo(ApiAstroProfileMapper.toApiProfile(data.user)))
        // The raw kinds hold the server's JSON as text (ApiDataMapper keeps its toString()).
        is RewardMessage -> ApiDMMessage.ApiData.ApiReward(ApiDMMessage.ApiData.ApiRawReward(JsonParser.parseString(data.raw)))
        is GiftMessage -> ApiDMMessage.ApiData.ApiGift(ApiDMMessage.ApiData.ApiRawGift(JsonParser.parseString(data.raw)))
        else -> null
    }

    /** The flags of one message (bits as MessageMapper reads them); null for a message with no id. */
    fun toApiAttributes(attributes: Attributes): ApiDMMessageAttributes? =
        if (attributes.messageId.isEmpty()) null else ApiDMMessageAttributes(
            messageId = attributes.messageId,
            isDelete = attributes.hasFlag(8),
            isSent = attributes.hasFlag(1),
            isRead = attributes.hasFlag(2),
            isEdited = attributes.hasFlag(4),
            message = attributes.message?.let { toDmMessage(it) }
        )
}
