package profile2

/**
 * A pair of scores, one for chats and one for calls (MetricsQuality.score).
 */
data class GeoPoint(val chat: Double, val call: Double)
