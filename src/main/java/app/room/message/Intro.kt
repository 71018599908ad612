/*
 * Room message holding a single content string, encoded through IntroSerializer.
 */
package app.room.message

import kotlinx.serialization.Serializable

@Serializable(with = IntroSerializer::class)
data class Intro(
    val content: String
) : Message()
