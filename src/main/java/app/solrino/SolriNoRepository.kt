package app.solrino

import app.flow.transform.FlowFactory
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.flow.k_2
import repository.FeedCategoriesRepository

/**
 * Holds the filter state for a feed category and media type and loads the filters
 * from the categories repository.
 */
class SolriNoRepository(
    val mediaType: RoomMediaType,
    val category: FeedCategory,
    val dataSource: FeedCategoriesRepository
) : FeedFilterProvider {

    /**
     * The selected options by filter name; starts empty. fetchFeed never writes to it, so whoever calls fetchFeed must
     * publish the result before stateFlow collectors can see it.
     */
    override val state = FlowFactory.create(emptyMap<String, List<FeedFilterOption>>())
    override val stateFlow: k_2<Map<String, List<FeedFilterOption>>> = state

    override suspend fun fetchFeed(): List<FeedFilter> {
        return dataSource.getFilters(category, mediaType)
    }
}
