package filters

/**
 * A history filter's dates as timestamps; 0 leaves that side open.
 */
data class DateRange(@JvmField val start: Long, @JvmField val end: Long)
