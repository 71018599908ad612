package feed.model

import io.garbebex.database.entity.feed.EntityFeedFilterType
import io.garbebex.database.entity.feed.EntityFeedMediaType

/**
 * Plain class, so equality is by identity, not by name or id.
 */
class FeedFilterEntity(
    val name: String,
    val title: String,
    val filterType: EntityFeedFilterType,
    val options: List<EntityFeedFilterOption>,
    val mediaType: EntityFeedMediaType,
    val parentCategory: String,
    // A row written without an id is keyed by its media type, parent category and name, so a
    // rewrite of the same entry replaces it (INSERT OR REPLACE on the id).
    val id: String = "${mediaType.name}_${parentCategory}_$name"
)
