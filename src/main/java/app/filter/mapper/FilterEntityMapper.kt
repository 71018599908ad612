package app.filter.mapper

import feed.model.FeedFilterEntity
import io.garbebex.database.entity.feed.EntityFeedFilterOptionType
import io.garbebex.database.entity.feed.EntityFeedFilterType
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.feed.FeedFilterType

/**
 * A stored filter row, with its options, read back as the feed's filter.
 */
class FilterEntityMapper {
    fun map(entity: FeedFilterEntity): FeedFilter = FeedFilter(
        name = entity.name,
        title = entity.title,
        type = when (entity.filterType) {
            EntityFeedFilterType.Single -> FeedFilterType.Single
            EntityFeedFilterType.Multi -> FeedFilterType.Multi
        },
        options = entity.options.map { option ->
            FeedFilterOption(
                name = option.name,
                title = option.title,
                optionType = when (option.type) {
                    EntityFeedFilterOptionType.Single -> FeedFilterOptionType.Single
                    EntityFeedFilterOptionType.All -> FeedFilterOptionType.All
                }
            )
        }
    )
}
