/*
 * Supplies feed categories for one room media type. categories() exposes the subcategories flow
 * and starts reloadCategories when collection begins; the reload fetches from the repository,
 * publishes the preferred subset and keeps the full list in categoriesCache. state decides whether
 * a new collector triggers a load. selectCategory's remembered subcategory is what getDefault
 * returns first.
 */
package io.valtara.domain.provider.feed.category.impl

import android.content.Context
import categoryfilter.CategoryFilterRules
import feedcategory.CategoryFilterPolicy
import feedcategory.FeedCategoryRules
import feedcategory.FeedCategoryProvider
import io.garbebex.app.R
import io.valtara.domain.entity.feed.Category
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.category.FeedCategorySate
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import repository.FeedCategoriesRepository

class FeedLiveCategoryProviderImpl(
    private val roomMediaType: RoomMediaType,
    private val repository: FeedCategoriesRepository,
    private val profileRepository: UserSessionStore,
    private val filterPolicy: CategoryFilterPolicy,
) :
    FeedCategoryProvider,
    FeedCategoryRules by CategoryFilterRules() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later reloads still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // region Internal states
    internal var categoriesCache: List<FeedCategory> = emptyList()
    @JvmField
    var selectedCategory: FeedCategory? = null
    /**
     * Filled by selectCategory and read first by getDefault, keyed by FeedCategory equality.
     */
    private val defaultByCategory = mutableMapOf<FeedCategory, FeedSubCategory>()
    // endregion

    // region StateFlow
    @JvmField
    val subcategories = MutableStateFlow<List<FeedCategory>>(emptyList())
    internal val state = MutableStateFlow(FeedCategorySate.Idle)
    // endregion

    init {
        scope.launch {
            profileRepository.getAuthState().collect {
            }
        }
    }

    fun preferredCategories(categories: List<FeedCategory>): ArrayList<FeedCategory> {
        val source = categories.toMutableList()
        // Keeps the categories the policy marks popular. Only when none qualify does it return the
        // fallback-named ones, and it returns an empty list if neither matches.
        val priorityItems = source.filterTo(ArrayList()) { filterPolicy.rules.isPopularName(it.name) }
        return priorityItems.ifEmpty {
            source.filterTo(ArrayList()) { filterPolicy.rules.isFallbackName(it.name) }
        }
    }

    override suspend fun getAllSubcategory(name: String): FeedSubCategory {
        // Excluded names skip the repository and map to themselves.
        if (isExcludedName(name)) {
            return FeedSubCategory(name, name, FeedCategoryViewType.Grid)
        }

        val items = repository.getSubCategories(name, roomMediaType)
        // Audio rooms prefer "popular" and other rooms prefer "All", both case-insensitive.
        // Without a match it takes the first item, then an empty grid subcategory.
        return items.firstOrNull {
            if (roomMediaType == RoomMediaType.Audio) {
                it.name.equals("popular", true)
            } else {
                it.name.equals("All", true)
            }
        } ?: items.firstOrNull() ?: FeedSubCategory("", "", FeedCategoryViewType.Grid)
    }

    override fun categories(): Flow<List<FeedCategory>> = subcategories
        .onStart {
            // An in-flight load will publish by itself. Empty data loads with false, and existing
            // data after an Error retries with true. If the data is empty and the state is Error,
            // the empty branch wins, so false is used.
            if (state.value == FeedCategorySate.Loading) return@onStart
            if (subcategories.value.isEmpty()) {
                reloadCategories(false)
            } else if (state.value == FeedCategorySate.Error) {
                reloadCategories(true)
            }
        }

    override suspend fun getDefault(category: FeedCategory): FeedSubCategory {
        // A miss is not stored, so each later miss fetches again.
        defaultByCategory[category]?.let {
            return it
        }

        val subcategory = fetchSubcategories(category)
        return subcategory.firstOrNull() ?: FeedSubCategory("", "", FeedCategoryViewType.Grid)
    }

    /**
     * Excluded categories yield one grid subcategory built from their own title and name.
     */
    override suspend fun fetchSubcategories(category: FeedCategory) = when {
        isExcludedName(category.name) -> listOf(
            FeedSubCategory(
                category.title,
                category.name,
                FeedCategoryViewType.Grid,
            ),
        )

        else -> repository.getSubCategories(category.name, roomMediaType)
    }

    /**
     * Unlisted names fall back to the category's own title.
     */
    override fun getCategoryTitle(context: Context, category: Category): String = when (category.name) {
        "astrology" -> context.getString(R.string.astrology)
        "dating" -> context.getString(R.string.dating)
        "health" -> context.getString(R.string.health)
        "nearby" -> context.getString(R.string.nearby)
        "popular" -> context.getString(R.string.title_popular)
        "following" -> context.getString(R.string.following)
        else -> category.title
    }

    override fun reloadCategories(loadFromNetwork: Boolean) {
        scope.launch {
            // Setting Loading first stops a collector that starts meanwhile from launching a
            // duplicate load.
            state.value = FeedCategorySate.Loading
            val result = repository.getCategories(roomMediaType, loadFromNetwork)
            if (result.isSuccess) {
                val data = result.value as List<FeedCategory>
                state.value = FeedCategorySate.Content

                val isAuthorized = profileRepository.isAuthorized()

                val items = preferredCategories(data)
                subcategories.value = items
                categoriesCache = data
            }

            // The Error state leaves the previous list in place, which lets categories() retry
            // with true.
            if (result.exceptionOrNull() != null) {
                state.value = FeedCategorySate.Error
            }
        }
    }

    override fun selectCategory(category: FeedCategory, subCategory: FeedSubCategory?) {
        val categories = subcategories.value
        // Categories are matched by name, but the default is stored under the passed object. A
        // null subCategory keeps any earlier default.
        if (categories.isNotEmpty() && categories.any { it.name == category.name }) {
            selectedCategory = category
            subCategory?.let {
                defaultByCategory[category] = it
            }
        }
    }
}
