package io.common.utils.permission

import io.valtara.domain.entity.room.RoomMediaType

/**
 * Whether leaving a room of a media type first offers the notification permission prompt (the room
 * fragments' back handling asks it before checking the permission itself). GUESS: no flag in the tree
 * says more; the prompt is offered for every media type (it shows only while the permission is missing).
 */
class NotificationPromptConfig {
    fun isEnabledFor(mediaType: RoomMediaType): Boolean = true
}
