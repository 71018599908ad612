/*
 * Maps a status string to a Status ignoring case: "on" and "off" match, and anything else,
 * including empty, is GrayedOut.
 */
package io.profile.domain.entity.profile

object CallStatusParser {
    fun parseCallStatus(status: String): CallInformation.Status {
        return when (status.lowercase()) {
            "on" -> CallInformation.Status.On
            "off" -> CallInformation.Status.Off
            else -> CallInformation.Status.GrayedOut
        }
    }
}
