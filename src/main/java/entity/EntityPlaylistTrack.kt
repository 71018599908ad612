/*
 * Describes a track with its metadata, file path and integer position.
 */
package entity

data class EntityPlaylistTrack(
    val id: String,
    val name: String,
    val author: String,
    val album: String,
    val path: String,
    val position: Int
)
