package app.upload

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the server's UTC timestamps (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', as the other timestamp readers);
 * a missing or unreadable one becomes the epoch.
 */
class DateMapper {
    fun map(value: String?): Date {
        if (value.isNullOrEmpty()) return Date(0)
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return runCatching { format.parse(value) }.getOrNull() ?: Date(0)
    }
}
