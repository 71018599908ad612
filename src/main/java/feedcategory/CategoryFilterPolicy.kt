package feedcategory

import callfeature.FeedCategoryFilter

/**
 * Which categories the live category provider publishes: those named "popular", else those named
 * "All" (the two names it prefers among subcategories), compared ignoring case.
 */
class CategoryFilterPolicy {
    val rules = Rules()

    class Rules {
        fun isPopularName(name: String): Boolean = name.equals("popular", ignoreCase = true)

        fun isFallbackName(name: String): Boolean = FeedCategoryFilter().isAll(name)
    }
}
