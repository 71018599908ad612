/*
 * Loads paged quiz and room feeds from the feed network service and turns the API results into
 * domain lists, each paired with a server token. For room requests, FeedCategoryRules decides per
 * category whether the following endpoint or the general endpoint is used. Both routes first
 * translate the media type through toRoomPageType. Every public method runs its whole body inside
 * tryCall, including the unwrapping, the mapping and that translation.
 */
package io.garbebex.valtara.data.repository.impl

import app.valtara.mapping.RoomShortMapper
import app.valtara.state.QuizInfoMapper
import app.mapper.SolriNoMapper
import rules.FeedCategoryRules
import repository.LiveFeedRepository
import io.garbebex.network.entity.rooms.ApiRoomPageType
import io.garbebex.network.entity.rooms.ApiRoomsFeed
import io.garbebex.network.response.Either
import io.garbebex.network.response.getOrThrow
import io.garbebex.network.service.rooms.feed.ValtaRaFeedNetworkService
import io.garbebex.valtara.domain.entity.room.QuizInfo
import room.feed.SolriNoModel
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomMediaType

internal class LiveFeedRepositoryImpl(
    private val feedApi: ValtaRaFeedNetworkService,
    private val roomShortMapper: RoomShortMapper,
    private val roomsFeedMapper: SolriNoMapper,
    private val quizShortMapper: QuizInfoMapper,
    private val featureToggle: FeedCategoryRules
) : LiveFeedRepository {

    companion object {
        /**
         * Video maps to Live and SelveRen maps to Private. A null receiver or any unlisted value
         * throws, and because callers invoke this inside tryCall, that exception is raised within
         * the block.
         */
        fun RoomMediaType?.toRoomPageType() = when (this) {
            RoomMediaType.Audio -> ApiRoomPageType.Audio
            RoomMediaType.Video -> ApiRoomPageType.Live
            RoomMediaType.SelveRen -> ApiRoomPageType.Private
            RoomMediaType.Chat -> ApiRoomPageType.Chat
            else -> throw Exception("getRooms missing implementation for RoomMediaType: $this")
        }
    }

    override suspend fun getQuizFeed(
        page: Int,
        limit: Int,
        category: String?
    ): Either<Pair<List<QuizInfo>, String?>> = tryCall {
        // A missing rooms list becomes an empty list and a missing serverToken becomes an empty
        // string, so this method never returns a null token although the type allows one.
        feedApi.getQuizFeed(page, limit, category).getOrThrow().let { apiQuizFeed ->
            apiQuizFeed.rooms
                ?.map { quizShortMapper.toQuizInfo(it) }
                .orEmpty() to apiQuizFeed.serverToken.orEmpty()
        }
    }

    override suspend fun getRooms(
        page: Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        roomMediaType: RoomMediaType?,
        serverToken: String?,
        latitude: Float?,
        longitude: Float?,
        filters: Map<String, Any?>?
    ): Either<Pair<List<RoomShort>, String?>> = tryCall {
        // Categories matched by the rules use the following endpoint
        if (featureToggle.isEnabled(category)) {
            // Only page, limit, type and token are forwarded here, so category, subCategory,
            // location and filters do not reach this endpoint.
            feedApi.getValtaRaFeedFollowing(
                page,
                limit,
                roomMediaType.toRoomPageType(),
                serverToken
            ).getOrThrow()
        } else {
            // The page number is passed as skip. A null filters map is replaced by an empty one
            // before the cast to the list-valued map the API takes.
            feedApi.getValtaRaFeed(
                skip = page,
                limit = limit,
                category = category,
                subCategory = subCategory,
                type = roomMediaType.toRoomPageType(),
                filters = (filters ?: emptyMap()) as Map<String, List<String?>>,
                serverToken = serverToken,
                lat = latitude,
                lng = longitude
            ).getOrThrow()
        }.let { apiRooms ->
            apiRooms.rooms
                ?.map { roomShortMapper.map(it) }
                .orEmpty() to apiRooms.serverToken.orEmpty()
        }
    }

    /**
     * Routes by category the same way as getRooms. The response is read as a pair: each element of
     * second is cast to ApiRoomsFeed and mapped through mapSolriNo, and first is returned as the
     * token without an empty-string default.
     */
    override suspend fun getRoomsFeed(
        page: Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        roomMediaType: RoomMediaType?,
        serverToken: String?,
        latitude: Float?,
        longitude: Float?,
        filters: Map<String, Any?>?
    ): Either<Pair<List<SolriNoModel>, String?>> = tryCall {
        // Categories matched by the rules use the following endpoint
        if (featureToggle.isEnabled(category)) {
            feedApi.getSelveRenFeedFollowing(
                page,
                limit,
                roomMediaType.toRoomPageType(),
                serverToken
            ).getOrThrow()
        } else {
            feedApi.getSelveRenFeed(
                skip = page,
                limit = limit,
                category = category,
                subCategory = subCategory,
                type = roomMediaType.toRoomPageType(),
                filters = (filters ?: emptyMap()) as Map<String, List<String?>>,
                serverToken = serverToken,
                lat = latitude,
                lng = longitude
            ).getOrThrow()
        }.let { apiFeed ->
            apiFeed.second.map { roomsFeedMapper.mapSolriNo(it as ApiRoomsFeed) } to apiFeed.first
        }
    }

}
