package entitymapper

import feed.model.FeedSectionEntity
import io.garbebex.database.entity.feed.EntityFeedViewType
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedSubCategory

/**
 * A stored sub-category row read back as the feed's sub-category.
 */
class SubCategoryEntityMapper {
    fun map(entity: FeedSectionEntity): FeedSubCategory = FeedSubCategory(
        title = entity.title,
        name = entity.name,
        viewType = when (entity.viewType) {
            EntityFeedViewType.Grid -> FeedCategoryViewType.Grid
            EntityFeedViewType.List -> FeedCategoryViewType.List
        }
    )
}
