package app.timeline

/**
 * Timed items (cues) looked up by time: the index of the next event at or after a time, the
 * items showing at a time, the time of each event and the number of events.
 */
interface EventTimeline {
    fun findIndex(l: Long): Int

    fun getItems(l: Long): List<Any>

    fun getItemId(i: Int): Long

    val columnCount: Int
}
