/*
 * Holds a cached ad unit's id with its impression count.
 */
package app.ads.cache

data class RoomCachedAdUnit(
    val id: String,
    val impressions: Int
)
