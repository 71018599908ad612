package profile2

/**
 * An astrologer's quality metrics (MetricsQualityMapper builds it, the quality screen shows it): the
 * chat and call scores, the average rating ("0.0" to "5.0"), the daily availability per session kind
 * and the chat and call session percentages.
 */
data class MetricsQuality(
    val score: GeoPoint,
    val rating: String,
    val durations: ToggleCounts,
    val chatStats: DecimalTriple,
    val callStats: DecimalTriple
)
