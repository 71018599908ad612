package feed.model

import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType

/**
 * Plain class, so two instances with equal fields are still unequal.
 */
class FeedCategoryEntity(
    val name: String,
    val title: String,
    val iconUrl: String,
    val viewType: EntityFeedViewType,
    val isEnabled: Boolean,
    val mediaType: EntityFeedMediaType,
    // A row written without an id is keyed by its media type and name, so a
    // rewrite of the same entry replaces it (INSERT OR REPLACE on the id).
    val id: String = "${mediaType.name}_$name"
)
