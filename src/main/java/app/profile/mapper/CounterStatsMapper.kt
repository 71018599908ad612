/*
 * Turns an ApiCounterStats response into ProfileStats, and the whole conversion fails with
 * InvalidResponseBodyException when either the likes or the views total is missing.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.core.ApiCounterStats
import io.garbebex.network.exception.InvalidResponseBodyException
import profile2.ProfileStats

class CounterStatsMapper : Converter<Any?, Any?> {
    override fun convert(from: Any?): ProfileStats {
        // The cast is unchecked, so any other input type throws ClassCastException.
        return map(from as ApiCounterStats)
    }

    fun map(from: ApiCounterStats): ProfileStats {
        return ProfileStats(
            from.likesTotal ?: throw InvalidResponseBodyException("Invalid likes count"),
            from.viewsTotal ?: throw InvalidResponseBodyException("Invalid views count")
        )
    }
}
