package feed.provider

import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedFilterOption
import io.valtara.domain.entity.room.RoomMediaType
import app.solrino.FeedFilterProvider
import app.solrino.SolriNoRepository
import repository.FeedCategoriesRepository
import kotlinx.coroutines.flow.MutableStateFlow

class FeedCategoryCache(val provider: FeedCategoriesRepository) : feed.FeedCache {

    val cachesByMedia = LinkedHashMap<RoomMediaType, MutableMap<FeedCategory, FeedFilterProvider>>()

    /**
     * GUESS (helpastro): the categories with their filters by key, as the astro filter initializer reads them (it keeps
     * the keys of the "astrology" categories). No loader in the tree fills it yet; it holds what is posted to it.
     */
    val feedCategoryFlow = MutableStateFlow<List<CategoryFilters>>(emptyList())

    class CategoryFilters(val category: String, val name: String, val filters: List<KeyedFilter>)

    class KeyedFilter(val filterKey: String, val options: List<FeedFilterOption>)

    /**
     * Providers are cached per media type, then per category; the first request for a pair creates
     * and stores a SolriNoRepository, later ones return it.
     */
    fun getOrCreate(category: FeedCategory, mediaType: RoomMediaType): FeedFilterProvider =
        cachesByMedia[mediaType]?.get(category) ?: run {
            if (cachesByMedia[mediaType] == null) {
                cachesByMedia[mediaType] = mutableMapOf()
            }
            cachesByMedia[mediaType]?.get(category) ?: SolriNoRepository(
                mediaType = mediaType,
                category = category,
                dataSource = provider
            ).also { cachesByMedia[mediaType]?.put(category, it) }
        }

    /**
     * Empties each cached repository's state; the repositories themselves stay cached.
     */
    fun resetFlows() {
        for (host in cachesByMedia.values) {
            for ((_, cache) in host) {
                (cache as SolriNoRepository).state.value = mapOf()
            }
        }
    }
}
