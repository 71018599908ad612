/*
 * Groups feed categories with sub-categories and filters, both keyed by String, and every part
 * defaults to empty.
 */
package app.liveroom.event

import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedSubCategory

class FeedCategoryData(
    val categories: List<FeedCategory> = emptyList(),
    val subCategories: Map<String, List<FeedSubCategory>> = emptyMap(),
    val filters: Map<String, List<FeedFilter>> = emptyMap()
) {
    /**
     * True only when all three collections are empty; a map holding one key with an empty list
     * still counts as non-empty.
     */
    fun isEmptyFeed(): Boolean = categories.isEmpty() && subCategories.isEmpty() && filters.isEmpty()

    override fun toString(): String {
        return "FeedCategoryData(categories=$categories, subCategories=$subCategories, filters=$filters)"
    }
}
