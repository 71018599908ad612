package app.valtara.mapping

import app.room.message.RoomMessage
import environment.EnvironmentResolver
import app.di6.DiConfigBlock
import app.ui.util.UiHelpers

class ChatMessageMapper(
    private val config: EnvironmentResolver
) {

    /**
     * Unknown keys are ignored, so extra server fields don't fail decoding. Malformed JSON still
     * throws from decodeFromString. The message bodies (Text, Gift, TipMessage) are registered
     * under their polymorphic base (DiConfigBlock 5).
     */
    val json = UiHelpers.buildJsonConfig(DiConfigBlock(5))

    fun toChatMessage(model: String): RoomMessage {
        return json.decodeFromString(RoomMessage.serializer(), model).let { roomMessage ->
            val author = roomMessage.header.author
            // Relative avatar paths are resolved against the environment's base URL
            val avatarUrl = when {
                // An avatar already starting with the base URL is kept. An empty one stays empty.
                // Any other value gets the base URL prepended. Only the author's avatarUrl changes
                // in the returned copy.
                author.avatar.startsWith(config.environment.baseUrl) -> author.avatar
                author.avatar.isEmpty() -> ""
                else -> config.environment.baseUrl + author.avatar
            }
            val updatedAuthor =
                author.copy(avatar = avatarUrl)
            roomMessage.copy(
                header = roomMessage.header.copy(
                    author = updatedAuthor
                )
            )
        }
    }
}
