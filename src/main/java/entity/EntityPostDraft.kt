/*
 * Holds a saved post draft: caption, flags, audio and video details, file paths, and start and end
 * times.
 */
package entity

/**
 * videoResolution is the only nullable field, and every other field must be set.
 */
data class EntityPostDraft(
    val id: Long,
    val caption: String,
    val isShare: Boolean,
    val isComment: Boolean,
    val language: String,
    val audioLang: String,
    val audioTitle: String,
    val uploadSource: String,
    val songId: String,
    val videoPath: String,
    val audioPath: String,
    val thumbnailPath: String,
    val createdDate: Long,
    val updatedDate: Long,
    val videoResolution: Int?,
    val startTime: Float,
    val endTime: Float
)
