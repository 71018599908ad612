// Shrunk kotlin.time.Duration arithmetic on the packed Long form (BC.a_2): i = plus, l = unaryMinus. Hands on to
// kotlin.time.Duration: the raw value (low bit 0: nanoseconds, 1: milliseconds, in the bits above) is unpacked, the
// Duration operator runs, and the result is packed back the same way.
package BC

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

object a_2 {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    private fun unpack(raw: Long): Duration =
        if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    private fun pack(duration: Duration): Long {
        if (duration.isInfinite()) return if (duration.isPositive()) (MAX_MILLIS shl 1) + 1 else (-MAX_MILLIS shl 1) + 1
        val nanos = duration.inWholeNanoseconds
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (duration.inWholeMilliseconds shl 1) + 1
    }

    @JvmStatic
    fun i(first: Long, second: Long): Long = pack(unpack(first) + unpack(second))

    @JvmStatic
    fun l(value: Long): Long = pack(-unpack(value))
}
