/*
 * Pairs a name and display title with an EntityFeedFilterOptionType.
 */
package feed.model

import io.garbebex.database.entity.feed.EntityFeedFilterOptionType

data class EntityFeedFilterOption(
    val name: String,
    val title: String,
    val type: EntityFeedFilterOptionType
)
