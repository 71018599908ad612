/*
 * Converts a rooms-banner network record into a BannerModel. It requires the id plus the name,
 * imageUrl, exactPosition and frequency attributes, and turns the redirection link type into one
 * of three CTA actions. The companion function does the work, and convert exposes it through the
 * generic Converter interface by casting its argument.
 */
package app.valtara.mapping

import banner.BannerModel
import banner.DeeplinkAction
import banner.ExternalWebViewAction
import banner.InternalWebViewAction
import app.upload.Converter
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanner
import io.garbebex.network.exception.InvalidResponseBodyException

class RoomsBannerMapper : Converter<Any?, Any?> {
    companion object {
        fun toRoomsBanner(from: ApiRoomsBanner): BannerModel {
            val bannerId = (from.id ?: throw InvalidResponseBodyException("Rooms banner id is absent"))
            val name = (from.attributes?.bannerName ?: throw InvalidResponseBodyException("Rooms banner name is absent"))
            val imageUrl = (from.attributes?.imageUrl ?: throw InvalidResponseBodyException("Rooms banner imageUrl is absent"))
            val exactPosition = (from.attributes?.exactPosition ?: throw InvalidResponseBodyException("Rooms banner exactPosition is absent"))
            val frequency = (from.attributes?.frequency ?: throw InvalidResponseBodyException("Rooms banner frequency is absent"))
            val bannerAttrs = (from.attributes ?: throw InvalidResponseBodyException("Banner attributes are absent"))
            // A missing link becomes an empty URL. The link type must be exactly one of the three
            // case-sensitive strings below, and anything else, including null, throws.
            val ctaUrl = (bannerAttrs.ctaRedirectionLink) ?: ""
            val ctaAction = when(bannerAttrs.ctaRedirectionLinkType) {
                "internalWebview" -> InternalWebViewAction(ctaUrl)
                "externalWebview" -> ExternalWebViewAction(ctaUrl)
                "deeplink" -> DeeplinkAction(ctaUrl)
                else -> throw InvalidResponseBodyException("Unknown redirection type: [${bannerAttrs.ctaRedirectionLinkType}]")
            }
            return BannerModel(
                bannerId = bannerId,
                name = name,
                imageUrl = imageUrl,
                exactPosition = exactPosition,
                ctaAction = ctaAction,
                frequency = frequency
            )
        }
    }

    /**
     * An argument that is not an ApiRoomsBanner, including null, fails the cast and throws before
     * any mapping happens.
     */
    override fun convert(o: Any?): Any? {
        return toRoomsBanner(o as ApiRoomsBanner)
    }
}
