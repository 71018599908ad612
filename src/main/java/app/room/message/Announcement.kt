/*
 * Room message with one content string, encoded through AnnouncementSerializer.
 */
package app.room.message

import kotlinx.serialization.Serializable

@Serializable(with = AnnouncementSerializer::class)
data class Announcement(
    val content: String
) : Message()
