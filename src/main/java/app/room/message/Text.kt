/*
 * Room message carrying one content string, encoded through TextSerializer.
 */
package app.room.message

import kotlinx.serialization.Serializable

@Serializable(with = TextSerializer::class)
data class Text(
    val content: String
) : Message()
