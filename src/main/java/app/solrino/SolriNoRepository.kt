package app.solrino

import app.feedcategories.FeedCategoriesRepository
import app.flow.transform.FlowFactory
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.flow.k_2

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
     * Starts as an empty list. fetchFeed never writes to it, so whoever calls fetchFeed must
     * publish the result before stateFlow collectors can see it.
     */
    override val state = FlowFactory.create(emptyList<FeedCategory>())
    override val stateFlow: k_2<List<FeedCategory>> = state

    override suspend fun fetchFeed(): List<FeedCategory> {
        return dataSource.getFilters(category, mediaType)
    }
}
