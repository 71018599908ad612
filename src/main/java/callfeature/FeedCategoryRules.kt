package callfeature

import io.valtara.domain.entity.feed.Category
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory

/**
 * Checks of feed category and sub-category names (nearby, all, following/favourite, astro, quiz, dating).
 */
interface FeedCategoryRules {
    fun isNotNearby(category: Category): Boolean

    fun isAll(categoryName: String): Boolean

    fun isFollowingOrFavourite(categoryName: String): Boolean

    fun isAstro(categoryName: String): Boolean

    fun isNearbySubCategory(category: FeedSubCategory): Boolean

    fun isFollowingSubCategory(category: FeedSubCategory): Boolean

    fun isQuizSubCategory(category: FeedSubCategory): Boolean

    fun isDatingCategory(category: FeedCategory): Boolean

    fun isNotFollowingOrFavourite(categoryName: String): Boolean
}
