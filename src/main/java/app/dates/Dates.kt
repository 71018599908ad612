package app.dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads a server UTC timestamp (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', as the other timestamp readers); null
 * when the text does not parse.
 */
fun String.parse(): Date? {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return runCatching { format.parse(this) }.getOrNull()
}
