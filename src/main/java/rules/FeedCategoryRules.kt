package rules

import categoryfilter.CategoryFilterRules

/**
 * Which feed categories the live feed loads from the following endpoint: the following and
 * favourite feeds, the names CategoryFilterRules gives no subcategories (feedcategory.FeedCategoryRules).
 * A null category is the general feed.
 */
class FeedCategoryRules : CategoryFilterRules() {
    fun isEnabled(category: String?): Boolean =
        category != null && isExcludedName(category)
}
