/*
 * Turns a status string, matched case-insensitively, into a ProfileStatus; convert casts its input
 * to String? and delegates to the static parseStatus, so Java callers can use either one.
 */
package app.profile.mapper2

import app.upload.Converter
import io.profile.api.domain.entity.ProfileStatus

class ProfileStatusMapper : Converter<Any?, Any?> {
    override fun convert(input: Any?): ProfileStatus {
        return parseStatus(input as String?)
    }

    companion object {
        @JvmStatic
        fun parseStatus(data: String?): ProfileStatus {
            // Null input or any unlisted text, such as "away", falls to UNDEFINED, while "LIVE" in
            // any case maps to LIVE.
            return when (data?.lowercase()) {
                "offline" -> {
                    ProfileStatus.OFFLINE
                }
                "online" -> {
                    ProfileStatus.ONLINE
                }
                "live" -> {
                    ProfileStatus.LIVE
                }
                "busy" -> {
                    ProfileStatus.BUSY
                }
                else -> {
                    ProfileStatus.UNDEFINED
                }
            }
        }
    }
}
