package io.garbebex.database.dao.rooms

import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType

/**
 * The feed's cached categories (feed_categories), sub-categories (feed_sub_categories) and filters
 * (feed_filters), each kept per media type. Room's generated RoomsFeedDao_Impl implements it.
 */
interface RoomsFeedDao {
    suspend fun deleteMainCategories(feedMediaType: EntityFeedMediaType)
    suspend fun deleteGenericCategories(feedMediaType: EntityFeedMediaType)
    suspend fun deleteCategories(feedMediaType: EntityFeedMediaType)
    suspend fun insertMainCategories(categories: List<FeedCategoryEntity>)
    suspend fun insertGenericCategories(categories: List<FeedFilterEntity>)
    suspend fun insertCategories(categories: List<FeedSectionEntity>)

    /** Replaces everything stored for [type] with the given lists. */
    suspend fun updateCategories(
        type: EntityFeedMediaType,
        categories: List<FeedCategoryEntity>,
        sections: List<FeedSectionEntity>,
        filters: List<FeedFilterEntity>
    ) = RoomDaoDefaultImpls.updateCategories(this, type, sections, categories, filters)
}
