// A stand-in for media3's subtitle CuesResolver under the short name a shrinker gave it (C9.c_2):
// e = addCues, c = getCuesAtTimeUs, k = discardCuesBeforeTimeUs, f = getPreviousCueChangeTimeUs,
// h = getNextCueChangeTimeUs.
package C9

import com.google.common.collect.ImmutableList

interface c_2 {
    fun e(cues: A3.b, timeUs: Long): Boolean
    fun c(timeUs: Long): ImmutableList<*>
    fun k(timeUs: Long)
    fun f(timeUs: Long): Long
    fun h(timeUs: Long): Long
    fun clear()
}
