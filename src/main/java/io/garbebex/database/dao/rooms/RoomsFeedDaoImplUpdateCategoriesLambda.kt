package io.garbebex.database.dao.rooms

import io.garbebex.database.entity.feed.EntityFeedMediaType

/**
 * Holds every argument up front. invoke then deletes and re-inserts categories for this feedMedia
 * only.
 */
internal class RoomsFeedDaoImplUpdateCategoriesLambda(
    private val dao: RoomsFeedDao,
    private val feedMedia: EntityFeedMediaType,
    private val categories: List<EntityCategory>,
    private val mainCategories: List<EntityMainCategory>,
    private val genericCategories: List<EntityCategory>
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
