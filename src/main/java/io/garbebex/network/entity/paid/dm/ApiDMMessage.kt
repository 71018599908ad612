/*
 * Describes a direct-message record for JSON mapping: every top-level field is nullable, and the
 * payload is an ApiData variant holding a system notice, an attachment, plain text, an astro
 * profile, or raw reward or gift JSON.
 */
package io.garbebex.network.entity.paid.dm

import com.google.gson.JsonElement
import io.garbebex.network.entity.profile.astro.ApiAstroProfile

data class ApiDMMessage(
    val messageId: String?,
    val author: ApiDMUser?,
    val type: ApiMessageType?,
    val data: ApiData?,
    val createdAt: String?,
    val attributes: ApiDMMessageAttributes?,
    val userId: String?
) {
    enum class ApiMessageType {
        Default, System, Attachment, Onboarding, Gift, Reward;
    }

    /**
     * Sealed, so a when over the payload variants can be exhaustive; the ApiRaw classes are
     * wrappers used by the variants, not variants themselves.
     */
    sealed class ApiData {
        data class ApiSystem(
            val message: String?,
            private val body: String?,
            val systemType: Type
        ) : ApiData() {
            constructor(body: String?, systemType: Type) : this(null, body, systemType)

            enum class Type {
                CHAT_STARTED,
                CHAT_ENDED
            }
        }

        data class Astro(val raw: ApiRawInfo) : ApiData()

        data class ApiRawInfo(val info: ApiAstroProfile)

        data class ApiReward(val raw: ApiRawReward) : ApiData()

        /**
         * The reward is kept as an unparsed JsonElement for the caller to interpret.
         */
        data class ApiRawReward(val reward: JsonElement)

        data class ApiGift(val raw: ApiRawGift) : ApiData()

        data class ApiRawGift(val gift: JsonElement)

        data class ApiAttachment(
            private val body: String?,
            val message: String?,
            val urls: List<String>,
            val attachmentType: AttachmentMessageType?
        ) : ApiData() {
            constructor(body: String?, urls: List<String>, attachmentType: AttachmentMessageType?) :
                this(body, null, urls, attachmentType)

            enum class AttachmentMessageType {
                Image,
                Audio
            }

            /**
             * Falls back from body to message to empty text, so a null body with message "hi"
             * returns "hi".
             */
            fun getBody(): String = body ?: message ?: ""
        }

        data class Default(
            private val body: String?,
            private val message: String? = null
        ) : ApiData() {
            fun getBody(): String = body ?: message ?: ""
        }
    }

    /**
     * Returns a copy with only the author replaced and leaves the receiver unchanged.
     */
    fun withAuthor(user: ApiDMUser): ApiDMMessage = copy(author = user)
}
