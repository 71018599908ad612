/*
 * Reads cached ad banner rows, mapped to cached ad units, and keeps a per-id impression count in
 * the database by reading, incrementing and writing back each row.
 */
package io.garbebex.valtara.data.repository.impl

import app.ads2.NativeAdUnit
import io.garbebex.database.service.RoomsAdBannersDaoService
import rooms.banner.EntityRoomsAdBanner
import roommapper.AdBannerMapper
import app.ads.cache.RoomCachedAdUnit

class RoomsAdBannersRepositoryImpl(
    val database: RoomsAdBannersDaoService,
    private val adBannerMapper: AdBannerMapper
) {

    suspend fun getAdBannersCache(): List<RoomCachedAdUnit> {
        return database.getAdBannersCache().map { entity -> adBannerMapper.mapBanner(entity) }
    }

    suspend fun trackBannerImpression(banner: NativeAdUnit) {
        // The lookup reads id from the parameter; the local declared here shadows it from then
        // on.
        val banner = database.getBanner(banner.id)
            ?: EntityRoomsAdBanner(banner.id, 0)
        banner.impressions++
        database.updateBanner(banner)
    }
}
