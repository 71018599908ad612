/*
 * Resolves banners for one media type and category pair, reading the repository cache first and
 * fetching details only when the cache read succeeds but is empty. Both paths publish into the
 * banners state flow, which starts as an empty list; a failed call leaves it unchanged.
 */
package io.garbebex.valtara.domain.providers.rooms.banners

import banner.BannerModel
import bannerrepository.RoomsBannersRepository
import io.valtara.domain.entity.feed.Category
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class RoomsBannersProvider (private val mediaType: RoomMediaType,
                            private val category: FeedCategory,
                            private val subCategory: FeedSubCategory,
                            private val repository: RoomsBannersRepository) {

    val banners = MutableStateFlow<List<BannerModel>>(listOf())

    suspend fun obtainBanners() = withContext(Dispatchers.Default) {
        val type = when (mediaType) {
            RoomMediaType.Audio -> "cylara"
            RoomMediaType.Video -> "liveroom"
            RoomMediaType.SelveRen -> "selveren"
            RoomMediaType.Unknown -> ""
            RoomMediaType.Chat -> "chat"
        }
        val key = "${category.toCategoryKey()}-${subCategory.toCategoryKey()}"

        // Purging entries older than 600,000 ms first means a stale entry reads as a miss and
        // forces a fresh fetch.
        repository.removeExpiredCache(600_000L) // 10 minutes

        repository.getBannersCache(type, key).also { result ->
            if (result.isSuccess) {
                // A failed cache read publishes nothing and does not fall back to the details
                // fetch.
                if(result.getOrThrow().isEmpty()) {
                    loadBannersDetails(type, key)
                } else {
                    banners.emit(result.getOrThrow())
                }
            }
        }
    }

    private suspend fun loadBannersDetails(categoryType: String, categoryKey: String) {
        withContext(Dispatchers.IO) {
            repository.getBannersDetails(categoryType, categoryKey).also { result ->
                if (result.isSuccess) {
                    banners.emit(result.getOrThrow())
                }
            }
        }
    }

    companion object {

        /**
         * Lowercases the name and strips "&" and spaces: "Fun & Games" becomes "fungames", so with
         * subcategory "New" the key is "fungames-new".
         */
        private fun Category.toCategoryKey() = name.lowercase()
            .replace("&", "")
            .replace(" ", "")
    }
}
