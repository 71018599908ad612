package app.room.message

import kotlinx.serialization.Serializable

/**
 * A chat message body telling that the room's chat was switched on or off.
 */
@Serializable(with = ChatStateChangedSerializer::class)
data class ChatStateChanged(
    val enabled: Boolean,
) : Message()
