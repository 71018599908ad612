package app.solrino

import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The filters of one feed category and media type, and the options selected in each (by filter name).
 */
interface FeedFilterProvider {
    val state: MutableStateFlow<Map<String, List<FeedFilterOption>>>

    val stateFlow: StateFlow<Map<String, List<FeedFilterOption>>>

    suspend fun fetchFeed(): List<FeedFilter>
}
