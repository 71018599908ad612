package app.filter.mapper

import feed.model.FeedCategoryEntity
import io.garbebex.database.entity.feed.EntityFeedViewType
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.room.RoomMediaType

/**
 * A stored category row read back as the feed's category. The media type the row was read for is
 * not part of FeedCategory.
 */
class CategoryEntityMapper {
    fun map(entity: FeedCategoryEntity, type: RoomMediaType): FeedCategory = FeedCategory(
        title = entity.title,
        name = entity.name,
        viewType = when (entity.viewType) {
            EntityFeedViewType.Grid -> FeedCategoryViewType.Grid
            EntityFeedViewType.List -> FeedCategoryViewType.List
        },
        filtersAllowed = entity.isEnabled,
        iconUrl = entity.iconUrl
    )
}
