package feedcategory

/**
 * Which feed categories open straight on their own feed instead of a list of subcategories.
 */
interface FeedCategoryRules {
    fun isExcludedName(name: String): Boolean

    fun hasSubCategories(name: String): Boolean = !isExcludedName(name)
}
