/*
 * Turns each variant of the network ApiDMMessage.ApiData into its chat counterpart: default text,
 * attachment, system notice, astro profile, reward or gift. The when in toMessageData has no else
 * branch, so it must name every ApiData variant to compile, and a new variant needs its own case.
 * convert is the untyped Converter entry point and casts its argument to ApiData first.
 */
package app.dm.mapper

import app.upload.Converter
import chat.paid.AstroMessage
import chat.paid.Attachment
import chat.paid.DefaultMessage
import chat.paid.GiftMessage
import chat.paid.RewardMessage
import chat.paid.SystemMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.valtara.domain.entity.dm.message.VelveTraMessage
import io.profile.api.domain.entity.AstroProfile
import profile.astro.AstroProfileMapper

class ApiDataMapper : Converter<Any?, com.bumptech.glide.d_2> {
    fun toMessageData(from: ApiDMMessage.ApiData) : com.bumptech.glide.d_2 {
        // Reward and gift payloads are not mapped field by field. Each keeps only the toString of
        // its raw object.
        return when (from) {
            is ApiDMMessage.ApiData.Default -> DefaultMessage(from.getBody())
            is ApiDMMessage.ApiData.ApiAttachment -> Attachment(
                message = from.getBody(),
                urls = from.urls,
                type = when (from.attachmentType) {
                    // An attachment with no type is shown as an image, the same as an explicit
                    // Image.
                    null -> VelveTraMessage.Data.Attachment.Type.Image
                    ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.Audio -> VelveTraMessage.Data.Attachment.Type.Audio
                    ApiDMMessage.ApiData.ApiAttachment.AttachmentMessageType.Image -> VelveTraMessage.Data.Attachment.Type.Image
                }
            )
            is ApiDMMessage.ApiData.ApiSystem -> SystemMessage(
                message = from.message ?: "",
                type = when (from.systemType) {
                    // Only these two system types are handled. A null message text has already
                    // become an empty string above.
                    ApiDMMessage.ApiData.ApiSystem.Type.CHAT_ENDED -> VelveTraMessage.Data.System.Type.CHAT_ENDED
                    ApiDMMessage.ApiData.ApiSystem.Type.CHAT_STARTED -> VelveTraMessage.Data.System.Type.CHAT_STARTED
                }
            )
            is ApiDMMessage.ApiData.Astro -> AstroMessage(
                user = from.raw.info?.let {
                    // When the astro info is null, a placeholder profile of empty strings, -1 and
                    // false is used instead, so AstroMessage never gets a null user.
                    AstroProfileMapper.toAstroProfile(apiAstro = it)
                } ?: AstroProfile("", "", "", "", "", "", "", "", "", "", "", -1, "", "", false)
            )
            is ApiDMMessage.ApiData.ApiReward -> RewardMessage(
                raw = from.raw.reward.toString()
            )
            is ApiDMMessage.ApiData.ApiGift -> GiftMessage(
                raw = from.raw.gift.toString()
            )
        }
    }

    /**
     * The cast throws for any value that is not an ApiData, null included.
     */
    override fun convert(value: Any?): com.bumptech.glide.d_2 = toMessageData(value as ApiDMMessage.ApiData)
}
