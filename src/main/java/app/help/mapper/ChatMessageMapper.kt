/*
 * Converts a help-chat ApiChatMessage into a MessageEntity. It picks the author side by comparing
 * the message's userId with the signed-in user's id, and maps the delivery status to a
 * MessageAttribute. It then builds either a media message or a plain message and parses the
 * creation time to epoch milliseconds. Missing strings fall back to empty strings.
 */
package app.help.mapper

import app.chat.message.MediaMessage
import app.chat.message.MessageAttribute
import app.chat.message.MessageEntity
import app.chat.message.MyEntity
import app.chat.message.RegularMessage
import app.chat.message.SupportEntity
import app.upload.Converter
import com.bumptech.glide.d_2
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.core.help.ApiChatTicket.ApiChatMessage
import io.profile.data.repository.UserSessionStore
import java.time.Instant

class ChatMessageMapper constructor(
    val serverConfig: EnvironmentResolver,
    val profileRepository: UserSessionStore
) : Converter<ApiChatMessage, MessageEntity> {

    override fun convert(from: ApiChatMessage): MessageEntity {
        return toChatMessage(from)
    }

    fun toChatMessage(from: ApiChatMessage): MessageEntity {
        val id = from.id ?: ""
        val entity =
            if (profileRepository.getUserId() == from.userId) {
                MyEntity(
                    profileRepository.getUserId()
                )
            } else {
                SupportEntity(
                    from.userId ?: ""
                )
            }
        // The status match is case-insensitive: READ gives 4, Delivered gives 2, and null or any
        // other status also gives 2.
        val status = from.status?.lowercase() ?: ""
        val messageAttribute = MessageAttribute(
            when (status) {
                "read" -> 4
                "delivered" -> 2
                else -> 2
            }
        )
        val media = from.media
        // A non-null media field always produces a MediaMessage, even when its path is missing; in
        // that case the path becomes an empty string.
        val message = if (media != null) {
            val message = from.message ?: ""
            val attachment = media.let { media ->
                val id = media.id
                // Relative paths are resolved against the environment's base URL
                val path =
                    media.path?.let { path ->
                        if (a_2.D(serverConfig, path, false)) {
                            // The path is kept unchanged when the check above passes. An empty
                            // path that fails the check stays empty rather than becoming the bare
                            // base URL.
                            path
                        } else if (path.isNotEmpty()) {
                            "${serverConfig.environment.baseUrl()}$path"
                        } else {
                            ""
                        }
                    } ?: ""
                app.chat.message.mediaContentOf(id, path, null)
            }
            MediaMessage(
                message,
                messageAttribute,
                attachment
            )
        } else {
            RegularMessage(
                from.message ?: "",
                messageAttribute
            )
        }
        // createdAt must be ISO-8601 instant text. A null becomes an empty string, which
        // Instant.parse rejects with DateTimeParseException, so the whole conversion throws.
        val timestamp = Instant.parse(from.createdAt ?: "")
        return MessageEntity(
            id,
            entity,
            message,
            timestamp.toEpochMilli()
        )
    }
}
