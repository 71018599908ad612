package feedcategory

import callfeature.FeedCategoryFilter
import io.valtara.domain.entity.feed.FeedSubCategory

/**
 * Which feed categories open straight on their own feed instead of a list of subcategories, and
 * which subcategory pages the home pager opens as a quiz page or behind location or sign-in.
 */
interface FeedCategoryRules {
    fun isExcludedName(name: String): Boolean

    fun hasSubCategories(name: String): Boolean = !isExcludedName(name)

    /** Quiz subcategories open the quiz page (the names callfeature.FeedCategoryFilter checks). */
    fun isQuizCategory(subCategory: FeedSubCategory): Boolean = FeedCategoryFilter().isQuizSubCategory(subCategory)

    /** Nearby subcategories need the location permission. */
    fun isRequiredLocation(subCategory: FeedSubCategory): Boolean = FeedCategoryFilter().isNearbySubCategory(subCategory)

    /** The following subcategory lists the rooms of people the user follows, so it needs a signed-in user. */
    fun isRequiredAuth(subCategory: FeedSubCategory): Boolean = FeedCategoryFilter().isFollowingSubCategory(subCategory)
}
