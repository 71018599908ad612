package categoryfilter

import callfeature.FeedCategoryFilter
import feedcategory.FeedCategoryRules

/**
 * The following and favourite feeds (as callfeature.FeedCategoryFilter names them) have no
 * subcategories.
 */
open class CategoryFilterRules : FeedCategoryRules {
    override fun isExcludedName(name: String): Boolean = FeedCategoryFilter().isFollowingOrFavourite(name)
}
