/*
 * Maps a banner network response into banner models, stores them in the repository's banner cache
 * tagged with the room and feed keys, and returns them. invoke maps each API banner and builds one
 * cache entity per model with its redirection options and a creation time. It then caches the
 * whole list before wrapping the models in a success result.
 */
package io.garbebex.valtara.data.repository.impl

import app.data.cacheBannerList
import rooms.banner.EntityRoomsBanner
import rooms.banner.EntityRoomsBannerRedirectionOptions
import io.garbebex.network.entity.rooms.banners.ApiRoomsBanner
import io.garbebex.network.response.Either
import kotlinx.coroutines.CoroutineScope
import app.valtara.mapping.RoomsBannerMapper
import banner.BannerModel
import banner.DeeplinkAction
import banner.ExternalWebViewAction
import banner.InternalWebViewAction

internal class RoomsBannersResultHandler(
    private val repository: RoomsBannersRepositoryImpl,
    private val firstKey: String,
    private val secondKey: String,
    private val response: Either<List<ApiRoomsBanner>>,
) {
    /**
     * A failed response leaves models empty, so an empty list is still passed to the cache.
     */
    suspend fun invoke(scope: CoroutineScope): Either<ArrayList<BannerModel>> {
        val models = arrayListOf<BannerModel>()
        if (response.isSuccess) {
            // getOrThrow runs only after the isSuccess check, and a banner whose mapping throws is
            // skipped silently, so three API banners with one bad one yield two models.
            response.getOrThrow().forEach { apiRoomsBanner ->
                kotlin.runCatching { RoomsBannerMapper.toRoomsBanner(apiRoomsBanner) }
                    .onSuccess { models.add(it) }
            }
        }
        // createdAt is read per entity, so entities in one batch can differ by a few milliseconds.
        val entities = models.map {
            EntityRoomsBanner(
                it.bannerId,
                it.bannerName,
                it.imageUrl,
                getEntityRoomsBannerRedirectionOptions(it),
                it.exactPosition,
                it.frequency,
                roomType = firstKey,
                feedType = secondKey,
                createdAt = System.currentTimeMillis(),
            )
        }
        repository.bannersCache.cacheBannerList(entities)
        // The mapped banners are returned as a success even when the response failed
        return Either.success(models)
    }

    private fun getEntityRoomsBannerRedirectionOptions(
        banner: BannerModel
    ): EntityRoomsBannerRedirectionOptions {
        // This when is an expression with no else, so these branches must cover every action type;
        // each stores the action's title as the url.
        return when (banner.action) {
            is DeeplinkAction -> EntityRoomsBannerRedirectionOptions(
                url = banner.action.title,
                type = "deeplink"
            )
            is ExternalWebViewAction -> EntityRoomsBannerRedirectionOptions(
                url = banner.action.title,
                type = "external_web_view"
            )
            is InternalWebViewAction -> EntityRoomsBannerRedirectionOptions(
                url = banner.action.title,
                type = "internal_web_view"
            )
        }
    }
}
