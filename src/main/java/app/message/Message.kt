package app.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The live room's message kinds (serial name io.garbebex.valtara.domain.entity.message.Message) as
 * app.modules.DependencyFactory 19..22 builds their serializers: the classes with their own
 * serializers and the three objects. Nothing reads a field of them, so they hold none.
 */
sealed class Message {
    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Announcement")
    class Announcement : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Chat")
    class Chat : Message()

    object Deleted : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Gift")
    class Gift : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Join")
    class Join : Message()

    object Progress : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Reaction")
    class Reaction : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Sticker")
    class Sticker : Message()

    @Serializable @SerialName("io.garbebex.valtara.domain.entity.message.Message.Text")
    class Text : Message()

    object Unknown : Message()
}
