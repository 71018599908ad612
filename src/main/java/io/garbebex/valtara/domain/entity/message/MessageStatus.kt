package io.garbebex.valtara.domain.entity.message

/**
 * Whether a chat message stands as sent or was deleted.
 */
enum class MessageStatus {
    Sent,
    Deleted,
}
