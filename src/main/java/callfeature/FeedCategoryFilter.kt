/*
 * Classifies feed categories and subcategories by testing their names without regard to case, as
 * the FeedCategoryRules implementation. The checks that take a plain name compare the whole
 * string, while the checks that take a category entity only look for a substring in its name.
 */
package callfeature

import io.valtara.domain.entity.feed.Category
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory

class FeedCategoryFilter : FeedCategoryRules {

    override fun isNotNearby(category: Category): Boolean {
        // This is a substring match, so a category named "Nearby Events" counts as nearby and
        // returns false.
        return !category.name.contains("nearby", ignoreCase = true)
    }

    override fun isAll(categoryName: String): Boolean {
        return categoryName.equals("All", ignoreCase = true)
    }

    override fun isFollowingOrFavourite(categoryName: String): Boolean {
        return categoryName.equals("following", ignoreCase = true) ||
                categoryName.equals("favourite", ignoreCase = true)
    }

    override fun isAstro(categoryName: String): Boolean {
        return categoryName.equals("astro", ignoreCase = true) ||
                categoryName.equals("astrology", ignoreCase = true)
    }

    override fun isNearbySubCategory(category: FeedSubCategory): Boolean {
        return category.name.contains("nearby", ignoreCase = true)
    }

    override fun isFollowingSubCategory(category: FeedSubCategory): Boolean {
        return category.name.contains("following", ignoreCase = true)
    }

    override fun isQuizSubCategory(category: FeedSubCategory): Boolean {
        return category.name.contains("quiz", ignoreCase = true)
    }

    override fun isDatingCategory(category: FeedCategory): Boolean {
        return category.name.contains("dating", ignoreCase = true)
    }

    /**
     * This is the exact negation of isFollowingOrFavourite: "Following" gives false, while
     * "Following Feed" matches neither name and gives true.
     */
    override fun isNotFollowingOrFavourite(categoryName: String): Boolean {
        return !categoryName.equals("following", ignoreCase = true) &&
                !categoryName.equals("favourite", ignoreCase = true)
    }
}
