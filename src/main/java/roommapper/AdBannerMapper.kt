package roommapper

import app.ads.cache.RoomCachedAdUnit
import rooms.banner.EntityRoomsAdBanner

/** Turns a stored ad banner row into the impression count kept per ad unit id. */
class AdBannerMapper {
    fun mapBanner(entity: EntityRoomsAdBanner): RoomCachedAdUnit = RoomCachedAdUnit(entity.id, entity.impressions)
}
