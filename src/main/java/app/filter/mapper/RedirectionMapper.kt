/*
 * Turns room banner entities into BannerModels in the same order, choosing the click action from
 * the redirection type string: an internal web view, a deeplink or an external web view, each
 * carrying the url.
 */
package app.filter.mapper

import banner.BannerModel
import banner.DeeplinkAction
import rooms.banner.EntityRoomsBanner
import banner.ExternalWebViewAction
import banner.InternalWebViewAction

object RedirectionMapper {

    internal fun mapRedirections(entities: List<EntityRoomsBanner>): ArrayList<BannerModel> =
        ArrayList<BannerModel>(entities.size).apply {
            entities.forEach { entity ->
                val (url, type) = entity.redirectionOptions
                add(
                    BannerModel(
                        entity.id,
                        entity.bannerName,
                        entity.imageUrl,
                        when (type) {
                            "internal_web_view" -> InternalWebViewAction(url)
                            "deeplink" -> DeeplinkAction(url)
                            "external_web_view" -> ExternalWebViewAction(url)
                            else -> throw IllegalArgumentException("Unknown redirection type: [$type]")
                        },
                        entity.exactPosition,
                        entity.frequency
                    )
                )
            }
        }
}
