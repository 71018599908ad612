package repository

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.room.QuizInfo
import room.feed.SolriNoModel
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomMediaType

/**
 * What the app asks of its live feed repository; the data layer implements it.
 */
interface LiveFeedRepository {
    suspend fun getQuizFeed(
        page: Int,
        limit: Int,
        category: String?,
    ): Either<Pair<List<QuizInfo>, String?>>

    suspend fun getRooms(
        page: Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        roomMediaType: RoomMediaType?,
        serverToken: String?,
        latitude: Float?,
        longitude: Float?,
        filters: Map<String, Any?>?,
    ): Either<Pair<List<RoomShort>, String?>>

    suspend fun getRoomsFeed(
        page: Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        roomMediaType: RoomMediaType?,
        serverToken: String?,
        latitude: Float?,
        longitude: Float?,
        filters: Map<String, Any?>?,
    ): Either<Pair<List<SolriNoModel>, String?>>
}
