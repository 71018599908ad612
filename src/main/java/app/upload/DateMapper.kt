package app.upload

import app.dates.parse
import java.util.Date

/**
 * Reads the server's UTC timestamps (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', as the other timestamp readers);
 * a missing or unreadable one becomes the epoch.
 */
class DateMapper {
    fun map(value: String?): Date = value?.parse() ?: Date(0)
}
