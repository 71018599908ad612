package rules

import callfeature.FeedCategoryFilter

/**
 * Which feed categories the live feed loads from the following endpoint: the following and
 * favourite feeds (as FeedCategoryFilter names them). A null category is the general feed.
 */
class FeedCategoryRules {
    fun isEnabled(category: String?): Boolean =
        category != null && FeedCategoryFilter().isFollowingOrFavourite(category)
}
