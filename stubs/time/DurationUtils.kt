// A stand-in for kotlin.time.Duration's helpers under the name that the app's code uses
// (time.DurationUtils): a Duration is held as its raw Long (the value shifted left by one, the low
// bit telling milliseconds from nanoseconds), and each member hands on to kotlin.time.Duration.
package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object DurationUtils {
    private fun of(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** Duration.equals on two raw durations. */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second

    /** Duration.hashCode of a raw duration. */
    @JvmStatic
    fun hashOf(raw: Long): Int = raw.hashCode()

    /** Duration.inWholeSeconds of a raw duration. */
    @JvmStatic
    fun inWholeSeconds(raw: Long): Long = of(raw).inWholeSeconds

    /** Duration.toString of a raw duration. */
    @JvmStatic
    fun format(raw: Long): String = of(raw).toString()
}
