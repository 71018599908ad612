/*
 * Where a banner redirects: a url plus a type string.
 */
package rooms.banner

data class EntityRoomsBannerRedirectionOptions(
    val url: String,
    val type: String,
)
