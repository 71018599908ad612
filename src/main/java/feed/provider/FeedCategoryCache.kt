package feed.provider

import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import app.solrino.FeedFilterProvider
import app.solrino.SolriNoRepository
import repository.FeedCategoriesRepository

class FeedCategoryCache(val provider: FeedCategoriesRepository) {

    val cachesByMedia = LinkedHashMap<RoomMediaType, MutableMap<FeedCategory, FeedFilterProvider>>()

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
