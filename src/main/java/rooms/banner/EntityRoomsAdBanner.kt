/*
 * Ad banner entry whose impression count can be changed in place.
 */
package rooms.banner

data class EntityRoomsAdBanner(
    val id: String,
    var impressions: Int
)
