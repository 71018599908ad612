// Shrunk kotlin.time unit conversion (n8.a_2, the standard library's internal convertDurationUnit helpers): hands on to
// java.util.concurrent.TimeUnit through DurationUnit.toTimeUnit().
package n8

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object a_2 {
    /** Converts a count between units, saturating at Long.MIN_VALUE/MAX_VALUE. */
    @JvmStatic
    fun n(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** The same conversion where an overflow may not be clamped; TimeUnit saturates, which the callers clamp anyway. */
    @JvmStatic
    fun m(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long = n(value, sourceUnit, targetUnit)

    @JvmStatic
    fun l(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        return if (sourceInTargets > 0) value * sourceInTargets
        else value / sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
    }

    /** Throws an IllegalStateException with [message] (W). */
    @JvmStatic
    fun W(message: String): Nothing = throw IllegalStateException(message)
}
