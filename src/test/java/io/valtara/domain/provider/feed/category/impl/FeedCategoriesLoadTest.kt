package io.valtara.domain.provider.feed.category.impl

import android.content.Context
import android.os.Looper
import app.widget.LanguageWidgetPrefs
import feedcategory.CategoryFilterPolicy
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.provider.feed.category.FeedCategorySate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.FeedCategoriesRepository
import java.io.IOException

/**
 * The feed's categories: the popular category wins, else the "all" one; a failed load is retried from the network; audio
 * rooms open a category on its "popular" subcategory, and the following feed has none to ask for.
 */
@RunWith(RobolectricTestRunner::class)
class FeedCategoriesLoadTest {

    private class Categories(var answer: Either<List<FeedCategory>>, val subcategories: List<FeedSubCategory> = emptyList()) : FeedCategoriesRepository {
        val forced = ArrayList<Boolean>()
        val asked = ArrayList<String>()

        override suspend fun getCategories(type: RoomMediaType, forceRefresh: Boolean): Either<List<FeedCategory>> {
            forced += forceRefresh
            return answer
        }

        override suspend fun getFilters(category: FeedCategory, type: RoomMediaType): List<FeedFilter> = emptyList()

        override suspend fun getSubCategories(parentCategory: String, type: RoomMediaType): List<FeedSubCategory> {
            asked += parentCategory
            return subcategories
        }
    }

    private fun category(name: String) = FeedCategory(name, name, FeedCategoryViewType.Grid, true, "")

    private fun provider(repository: Categories, type: RoomMediaType = RoomMediaType.Video): FeedLiveCategoryProviderImpl {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("feed-categories", Context.MODE_PRIVATE)
        return FeedLiveCategoryProviderImpl(type, repository, UserSessionStore(LanguageWidgetPrefs(prefs, 0)), CategoryFilterPolicy())
    }

    private fun published(vararg names: String): List<String> {
        val provider = provider(Categories(Either.success(names.map(::category))))
        provider.reloadCategories(false)
        shadowOf(Looper.getMainLooper()).idle()
        return provider.subcategories.value.map { it.name }
    }

    @Test
    fun thePopularCategoryWinsElseTheAllOne() {
        assertEquals(listOf("Popular"), published("dating", "Popular", "all"))
        assertEquals(listOf("All"), published("dating", "All"))
        assertEquals(emptyList<String>(), published("dating", "nearby"))
    }

    @Test
    fun afterAFailedLoadTheNextShowReloadsFromTheNetwork() {
        val repository = Categories(Either.success(listOf(category("popular"))))
        val provider = provider(repository)
        provider.reloadCategories(false)
        shadowOf(Looper.getMainLooper()).idle()
        // A later reload fails (no network): the shown categories stay, the state is the error.
        repository.answer = Either.failure(IOException("no network"))
        provider.reloadCategories(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FeedCategorySate.Error, provider.state.value)
        assertEquals(listOf("popular"), provider.subcategories.value.map { it.name })

        // The next collection of the categories (the live tab shown again) forces the network.
        repository.answer = Either.success(listOf(category("Popular"), category("all")))
        runBlocking { provider.categories().first() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), repository.forced)
        assertEquals(FeedCategorySate.Content, provider.state.value)
        assertEquals(listOf("Popular"), provider.subcategories.value.map { it.name })
    }

    @Test
    fun audioOpensOnPopularAndFollowingSkipsTheRepository() = runBlocking {
        val grid = FeedCategoryViewType.Grid
        val repository = Categories(Either.success(emptyList()), listOf(FeedSubCategory("Rock", "rock", grid), FeedSubCategory("Popular", "Popular", grid)))
        val provider = provider(repository, RoomMediaType.Audio)
        assertEquals("Popular", provider.getAllSubcategory("music").name)
        assertEquals("following", provider.getAllSubcategory("following").name)
        assertEquals(listOf("music"), repository.asked)
    }
}
