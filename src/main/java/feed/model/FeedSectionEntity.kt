package feed.model

import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType

/**
 * Plain class, so two instances with equal fields are still unequal.
 */
class FeedSectionEntity(
    val name: String,
    val parentCategory: String,
    val viewType: EntityFeedViewType,
    val title: String,
    val mediaType: EntityFeedMediaType,
    val id: String
)
