/*
 * Turns a UTC timestamp with milliseconds into short local text: the time only for today, and
 * month.day plus time otherwise.
 */
package game.mapper

import android.text.format.DateUtils
import app.upload.Converter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimestampFormatter : Converter<String, String> {

    private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * The output formats use the device's default time zone and locale, so the shown hour is local
     * even though parsing happens in UTC.
     */
    private val dateFormat = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun map(from: String): String {
        val date = isoFormat.parse(from) ?: return ""
        return if (DateUtils.isToday(date.time)) {
            timeFormat.format(date)
        } else {
            dateFormat.format(date)
        }
    }
}
