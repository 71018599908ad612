package apimapper

import app.liveroom.event.FeedCategoryData
import app.valtara.mapping.FeedFilterMapper
import io.garbebex.network.entity.rooms.feed.ApiFeedCategoriesData
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedSubCategory

/**
 * The server's feed categories as FeedCategoryData: the categories in server order, and each
 * category's sub-categories and filters keyed by the category's name (the key the repository stores
 * them under as their parent category).
 */
class ApiFeedCategoriesMapper {
    private val filterMapper = FeedFilterMapper()

    fun map(model: ApiFeedCategoriesData): FeedCategoryData {
        val apiCategories = model.categories.orEmpty()
        return FeedCategoryData(
            categories = apiCategories.map { category ->
                FeedCategory(
                    title = category.title.orEmpty(),
                    name = category.name.orEmpty(),
                    viewType = viewType(category.viewType),
                    filtersAllowed = category.filtersAllowed ?: false,
                    iconUrl = category.icon.orEmpty()
                )
            },
            subCategories = apiCategories.associate { category ->
                // The server sends no sub-category title; the name stands for it.
                category.name.orEmpty() to category.subCategories.orEmpty().map { subCategory ->
                    FeedSubCategory(
                        title = subCategory.name.orEmpty(),
                        name = subCategory.name.orEmpty(),
                        viewType = viewType(subCategory.viewType)
                    )
                }
            },
            filters = apiCategories.associate { category ->
                category.name.orEmpty() to category.filters.orEmpty().map { filterMapper.map(it) }
            }
        )
    }

    /** "grid" in any letter case is Grid; anything else, or none, is List. */
    private fun viewType(value: String?): FeedCategoryViewType =
        if (value.equals("grid", ignoreCase = true)) FeedCategoryViewType.Grid else FeedCategoryViewType.List
}
