package feedcategory

import android.content.Context
import io.valtara.domain.entity.feed.Category
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedSubCategory
import kotlinx.coroutines.flow.Flow

/**
 * The feed categories of one room media type, their subcategories and the selection; what
 * FeedLiveCategoryProviderImpl implements.
 */
interface FeedCategoryProvider {
    suspend fun getAllSubcategory(name: String): FeedSubCategory

    fun categories(): Flow<List<FeedCategory>>

    suspend fun getDefault(category: FeedCategory): FeedSubCategory

    suspend fun fetchSubcategories(category: FeedCategory): List<FeedSubCategory>

    fun getCategoryTitle(context: Context, category: Category): String

    fun reloadCategories(loadFromNetwork: Boolean)

    fun selectCategory(category: FeedCategory, subCategory: FeedSubCategory?)
}
