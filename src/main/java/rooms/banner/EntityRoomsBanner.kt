/*
 * Banner record with image, redirection, placement position, frequency, room and feed types, and
 * creation time.
 */
package rooms.banner

data class EntityRoomsBanner(
    val id: Long,
    val bannerName: String,
    val imageUrl: String,
    val redirectionOptions: EntityRoomsBannerRedirectionOptions,
    val exactPosition: Int,
    val frequency: Int,
    val roomType: String,
    val feedType: String,
    val createdAt: Long
)
