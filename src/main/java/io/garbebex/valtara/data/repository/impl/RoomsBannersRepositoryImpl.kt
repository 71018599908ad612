/*
 * Serves room banners selected by a banners key and a location key, either from the local banner
 * cache or from the network. A successful network fetch goes to RoomsBannersResultHandler on the
 * IO dispatcher, and then the rows are read back from the cache and mapped. Both paths therefore
 * return the same form. Every public method turns any Throwable into a failure Either.
 * removeExpiredCache passes deleteCache a cutoff that lies offsetTime milliseconds before now.
 */
package io.garbebex.valtara.data.repository.impl

import banner.BannerModel
import app.data.BannerRepository
import app.data.deleteCache
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanner
import bannerrepository.RoomsBannersRepository
import app.valtara.mapping.RoomsBannerMapper
import io.garbebex.network.response.Either
import io.garbebex.network.service.rooms.banners.RoomsBannersNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.filter.mapper.RedirectionMapper
import rooms.banner.EntityRoomsBanner

class RoomsBannersRepositoryImpl(
    private val bannersService: RoomsBannersNetworkService,
    internal val bannersCache: BannerRepository,
    private val bannersMapper: RedirectionMapper,
    roomsBannerMapper: RoomsBannerMapper
) : RoomsBannersRepository {

    override suspend fun getBannersCache(bannersPrefsKey: String, locationPrefsKey: String): Either<List<BannerModel>> {
        return try {
            // The Java DAO wrapper returns its rows untyped (a suspend result seen from Java).
            @Suppress("UNCHECKED_CAST")
            val bannersEntities = bannersCache.queryBanners(bannersPrefsKey, locationPrefsKey) as List<EntityRoomsBanner>
            Either.success(bannersMapper.mapRedirections(bannersEntities))
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    override suspend fun getBannersDetails(
        bannersPrefsKey: String,
        locationPrefsKey: String
    ): Either<List<BannerModel>> {
        return try {
            val details = bannersService.getBannersDetails(bannersPrefsKey, locationPrefsKey)
            handleBannersResult(bannersPrefsKey, locationPrefsKey, details)
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }

    // Stores a successful network result in the cache and returns the cached banners.
    private suspend fun handleBannersResult(
        bannersPrefsKey: String,
        locationPrefsKey: String,
        result: Either<*>
    ): Either<List<BannerModel>> = withContext(Dispatchers.IO) {
        if (result.isSuccess) {
            // The handler gets this repository, both keys and the result, and is invoked with this
            // IO scope before the read-back below.
            @Suppress("UNCHECKED_CAST")
            RoomsBannersResultHandler(this@RoomsBannersRepositoryImpl, bannersPrefsKey, locationPrefsKey, result as Either<List<ApiRoomsBanner>>).invoke(this)
            // Reading back after saving means the result comes from the cache, in the same form
            // getBannersCache returns.
            // The Java DAO wrapper returns its rows untyped (a suspend result seen from Java).
            @Suppress("UNCHECKED_CAST")
            val bannersEntities = bannersCache.queryBanners(bannersPrefsKey, locationPrefsKey) as List<EntityRoomsBanner>
            Either.success(bannersMapper.mapRedirections(bannersEntities))
        } else {
            // On an unsuccessful network result the cache is neither written nor read; the
            // result's value is passed on in a new Either.
            Either(result.value)
        }
    }

    override suspend fun removeExpiredCache(offsetTime: Long): Either<Unit> {
        return try {
            // For example, if the clock reads 10,000,000 ms and offsetTime is 3,600,000, the
            // cutoff given to deleteCache is 6,400,000.
            val timestamp = System.currentTimeMillis() - offsetTime
            bannersCache.deleteCache(timestamp)
            Either.success(Unit)
        } catch (exception: Throwable) {
            Either.failure(exception)
        }
    }
}
