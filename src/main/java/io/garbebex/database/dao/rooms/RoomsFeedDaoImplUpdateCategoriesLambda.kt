/*
 * Captures the DAO, the media type and the three category lists. On invoke() it forwards them
 * unchanged to RoomDaoDefaultImpls.updateCategories, so a full category refresh can be held and
 * later run as one suspend call.
 */
package io.garbebex.database.dao.rooms

import feed.model.FeedCategoryEntity
import feed.model.FeedFilterEntity
import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedMediaType

internal class RoomsFeedDaoImplUpdateCategoriesLambda(
    private val dao: RoomsFeedDao,
    private val feedMedia: EntityFeedMediaType,
    private val categories: List<FeedSectionEntity>,
    private val mainCategories: List<FeedCategoryEntity>,
    private val genericCategories: List<FeedFilterEntity>
) {

    suspend operator fun invoke() {
        RoomDaoDefaultImpls.updateCategories(
            dao,
            feedMedia,
            categories,
            mainCategories,
            genericCategories
        )
    }
}
