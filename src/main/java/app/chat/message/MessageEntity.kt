/*
 * Timestamped chat entry; withType returns a copy with only the message body replaced.
 */
package app.chat.message

import app.chat.base.MessageBase

data class MessageEntity(
    val id: String,
    val profile: LocalizedText,
    val type: MessageBase,
    val timestamp: Long
) {
    fun withType(newType: MessageBase): MessageEntity = copy(type = newType)
}
