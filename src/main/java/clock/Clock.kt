package clock

/** A source of the current time, in milliseconds since the Unix epoch. */
interface Clock {
    fun currentTimeMillis(): Long
}
