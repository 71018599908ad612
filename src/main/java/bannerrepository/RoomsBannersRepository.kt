package bannerrepository

import banner.BannerModel
import io.garbebex.network.response.Either

/**
 * What the app asks of its banner api; the data layer implements it.
 */
interface RoomsBannersRepository {
    suspend fun getBannersCache(
        bannersPrefsKey: String,
        locationPrefsKey: String,
    ): Either<List<BannerModel>>

    suspend fun getBannersDetails(
        bannersPrefsKey: String,
        locationPrefsKey: String,
    ): Either<List<BannerModel>>

    suspend fun removeExpiredCache(offsetTime: Long): Either<Unit>
}
