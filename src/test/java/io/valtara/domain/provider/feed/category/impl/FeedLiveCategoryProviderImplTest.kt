package io.valtara.domain.provider.feed.category.impl

import android.content.Context
import app.widget.LanguageWidgetPrefs
import feedcategory.CategoryFilterPolicy
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.FeedCategoriesRepository

/** Audio rooms open a category on its "popular" subcategory; the following feed has none to ask for. */
@RunWith(RobolectricTestRunner::class)
class FeedLiveCategoryProviderImplTest {

    private class Subcategories(val items: List<FeedSubCategory>) : FeedCategoriesRepository {
        val asked = ArrayList<String>()

        override suspend fun getCategories(type: RoomMediaType, forceRefresh: Boolean): Either<List<FeedCategory>> =
            Either.success(emptyList())

        override suspend fun getFilters(category: FeedCategory, type: RoomMediaType): List<FeedFilter> = emptyList()

        override suspend fun getSubCategories(parentCategory: String, type: RoomMediaType): List<FeedSubCategory> {
            asked += parentCategory
            return items
        }
    }

    @Test
    fun audioOpensOnPopularAndFollowingSkipsTheRepository() = runBlocking {
        val grid = FeedCategoryViewType.Grid
        val repository = Subcategories(listOf(FeedSubCategory("Rock", "rock", grid), FeedSubCategory("Popular", "Popular", grid)))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        val provider = FeedLiveCategoryProviderImpl(
            RoomMediaType.Audio, repository, UserSessionStore(LanguageWidgetPrefs(prefs, 0)), CategoryFilterPolicy()
        )

        assertEquals("Popular", provider.getAllSubcategory("music").name)
        assertEquals("following", provider.getAllSubcategory("following").name)
        assertEquals(listOf("music"), repository.asked)
    }
}
