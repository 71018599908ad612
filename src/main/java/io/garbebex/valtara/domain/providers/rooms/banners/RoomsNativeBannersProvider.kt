/*
 * Picks the next native ad banner to show. Banner definitions are parsed from a feature config
 * entry, then matched against cached per-banner impression counts from the repository. A banner
 * stays eligible while its impressions are below its frequency, and the highest-priority eligible
 * one is returned. getNextBanner wraps that choice as a success, or as a failure when none
 * qualifies.
 */
package io.garbebex.valtara.domain.providers.rooms.banners

import app.ads.BannerLocalStore
import ads.BannerLocalStoreImpl
import app.ads.NativeAdUnitListType
import rooms.banner.EntityRoomsAdBanner
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.data.repository.impl.RoomsAdBannersRepositoryImpl
import io.garbebex.network.entity.ads.ApiNativeAdUnit
import io.garbebex.network.response.Either
import app.ads2.NativeAdUnit

class RoomsNativeBannersProvider(
    private val featureConfig: BannerLocalStore,
    val bannerRepository: RoomsAdBannersRepositoryImpl
) {

    suspend fun getNextBanner(): Either<NativeAdUnit> {
        val nextBanner = takeNextBanner()
        return if (nextBanner == null) {
            Either.failure(Exception("No banners available"))
        } else {
            Either.success(nextBanner)
        }
    }

    private suspend fun takeNextBanner(): NativeAdUnit? {
        val banners = getValidImageBannersFromRemoteConfig()
        // A parse failure yields an empty list, so no banner can be chosen.
        val availableBanners = (if (banners.exceptionOrNull() == null) banners.getOrNull() else null) ?: emptyList()

        val cacheBanners = bannerRepository.getAdBannersCache()
        // The write-back runs only when parsing succeeded: cache rows whose id is absent from the
        // parsed list are inserted in one DAO transaction.
        if (banners.isSuccess) {
            cacheBanners
                .filterNot { bannerCache ->
                    availableBanners.map { it.id }.contains(bannerCache.id)
                }
                .map { bannerCache -> EntityRoomsAdBanner(bannerCache.id, bannerCache.impressions) }
                .run { bannerRepository.database.context.getDatabase().roomsAdBannersDao().insertWithTransaction(this) }
        }
        // The sort is stable, so among equal priorities the earliest in config order wins.
        return availableBanners
            .filter { adBanner ->
                val adBannerCache = cacheBanners.find { bannerCache ->
                    bannerCache.id == adBanner.id
                }
                // Example: frequency 3 with 2 cached impressions stays eligible and is dropped at
                // 3; a banner with no cache row is eligible even with frequency 0.
                adBannerCache == null || (adBannerCache.impressions < adBanner.frequency)
            }
            .sortedByDescending { it.priority }
            .firstOrNull()
    }

    private fun getValidImageBannersFromRemoteConfig(): Either<List<NativeAdUnit>> {
        val typeToken = NativeAdUnitListType().type
        // A null parse result becomes a failure rather than an empty list.
        val banners = (featureConfig as BannerLocalStoreImpl).source
            .parseFeature<Any>(GarbebexFeature.NATIVE_ADS_LR, typeToken) as List<ApiNativeAdUnit>?
        return if (banners != null) {
            val availableBanners = banners
                .map { apiAdUnit ->
                    NativeAdUnit(
                        id = apiAdUnit.id ?: "",
                        title = apiAdUnit.title ?: "",
                        image = apiAdUnit.image ?: "",
                        description = apiAdUnit.description ?: "",
                        actionName = apiAdUnit.actionName ?: "",
                        target = apiAdUnit.target ?: "",
                        phone = apiAdUnit.phone ?: "",
                        priority = apiAdUnit.priority ?: 0,
                        frequency = apiAdUnit.frequency ?: 0
                    )
                }
            Either.success(
                availableBanners.filterNot {
                    // Null fields became empty strings or 0 above, so units lacking a title,
                    // action name or target are dropped here.
                    it.title.isBlank() || it.actionName.isBlank() || it.target.isBlank()
                }
            )
        } else {
            Either.failure(Exception("Banners not available"))
        }
    }

}
