package banners

import bannerrepository.RoomsBannersRepository
import io.garbebex.valtara.domain.providers.rooms.banners.RoomsBannersProvider
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Builds the banners provider of one category page: each call gives a new provider over the shared
 * banners repository, for the page's media type, category and subcategory.
 */
class RoomsBannersProviderFactory(private val repository: RoomsBannersRepository) {

    fun createBannersProvider(
        mediaType: RoomMediaType,
        category: FeedCategory,
        subCategory: FeedSubCategory,
    ): RoomsBannersProvider = RoomsBannersProvider(mediaType, category, subCategory, repository)
}
