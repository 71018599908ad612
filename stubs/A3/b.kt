// A stand-in for media3's CuesWithTiming under the short name a shrinker gave it (A3.b): a = the cues,
// b = start time, c = duration, d = end time (C.TIME_UNSET, -9223372036854775807, when the duration is unset).
package A3

import com.google.common.collect.ImmutableList

class b(@JvmField val a: ImmutableList<*>, @JvmField val b: Long, @JvmField val c: Long) {
    @JvmField
    val d: Long = if (c == -9223372036854775807L) -9223372036854775807L else b + c
}
