package repository

import io.garbebex.network.response.Either
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType

/**
 * What the app asks of its feed categories repository; the data layer implements it.
 */
interface FeedCategoriesRepository {
    suspend fun getCategories(
        type: RoomMediaType,
        forceRefresh: Boolean,
    ): Either<List<FeedCategory>>

    suspend fun getFilters(category: FeedCategory, type: RoomMediaType): List<FeedFilter>

    suspend fun getSubCategories(parentCategory: String, type: RoomMediaType): List<FeedSubCategory>
}
