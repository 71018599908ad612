/*
 * Builds a MetricsQuality from an ApiMetricsQuality, putting a zero default in place of each
 * missing field instead of failing. The chat and call scores become a GeoPoint, and the
 * availability entries are picked out by type into ToggleCounts. The chat and call percentages
 * become two DecimalTriples.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.ApiMetricsQuality
import profile2.DecimalTriple
import profile2.GeoPoint
import profile2.MetricsQuality
import profile2.ToggleCounts

class MetricsQualityMapper : Converter<Any?, Any?> {
    override fun convert(from: Any?): MetricsQuality {
        return map(from as ApiMetricsQuality)
    }

    fun map(from: ApiMetricsQuality): MetricsQuality {
        val count = GeoPoint(
            from.ascoreForChat ?: 0.0,
            from.ascoreForCall ?: 0.0
        )
        val totalPoint = from.averageRating ?: "0.0"
        val averageDailyAvailability = from.averageDailyAvailability
        // Only the first entry of each type counts, so later duplicates are ignored; a missing
        // list, entry or totalTime gives 0L.
        val dm1 = averageDailyAvailability?.firstOrNull { it?.type == "dm" }?.totalTime ?: 0L
        val findAc1 = averageDailyAvailability?.firstOrNull { it?.type == "ac" }?.totalTime ?: 0L
        val findPcTotalTime1 =
            averageDailyAvailability?.firstOrNull { it?.type == "pc" }?.totalTime ?: 0L

        val mapMessageLeads = ToggleCounts(dm1, findAc1, findPcTotalTime1)

        // Percentages stay strings with a "0.00" default, while the rating above defaults to
        // "0.0"; the chat fields go here and the matching call fields go into spamFakeRate.
        val trueCallerFakeRate = DecimalTriple(
            from.chatPaidToTotalCountPercentage ?: "0.00",
            from.chatPaidToTotalEarningPercentage ?: "0.00",
            from.chatFreetoPaidConversionPercentage ?: "0.00"
        )
        val spamFakeRate = DecimalTriple(
            from.callPaidToTotalCountPercentage ?: "0.00",
            from.callPaidToTotalEarningPercentage ?: "0.00",
            from.callFreetoPaidConversionPercentage ?: "0.00"
        )
        return MetricsQuality(count, totalPoint, mapMessageLeads, trueCallerFakeRate, spamFakeRate)
    }
}
