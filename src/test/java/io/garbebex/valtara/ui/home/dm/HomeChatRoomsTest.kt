package io.garbebex.valtara.ui.home.dm

import android.os.Looper
import android.widget.TextView
import app.database.factory.DatabaseProvider
import feed.model.FeedCategoryEntity
import feed.model.FeedSectionEntity
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.fragments
import io.garbebex.app.homeTab
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chat tab's rooms: with the chat categories a former start stored, and no network. */
@RunWith(RobolectricTestRunner::class)
class HomeChatRoomsTest {

    @get:Rule
    val app = AppStartRule()

    /** Idles the main looper while the tab's IO work (database, the absent network) runs on real threads. */
    private fun settleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** A former start stored the chat's "default" category with two sub categories: the chat tab, once it shows them. */
    private fun chatTabWithCachedCategories(): HomePaidChatFragment {
        val chat = EntityFeedMediaType.Chat
        val grid = EntityFeedViewType.Grid
        runBlocking {
            GlobalContext.get().get<DatabaseProvider>().getDatabase().feedDao().updateCategories(
                chat,
                listOf(FeedCategoryEntity("default", "Default", "", grid, true, chat)),
                listOf(FeedSectionEntity("All", "default", grid, "All", chat), FeedSectionEntity("new", "default", grid, "New", chat)),
                emptyList(),
            )
        }
        val tab = homeTab(R.id.home_menu_chat) as HomePaidChatFragment
        settleUntil(10) { tab.binding.tabLayout.tabCount == 2 && fragments(tab.childFragmentManager).any { it is PaidChatCategoryFragment && it.isResumed } }
        return tab
    }

    @Test
    fun cachedChatCategoriesShowTheirTabsAndARoomsPage() {
        val tab = chatTabWithCachedCategories()

        assertEquals(2, tab.binding.subCategoryPager.adapter?.itemCount)
        assertEquals(listOf("All", "New"), views(tab.binding.tabLayout).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() })
        val page = fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().first { it.isResumed }
        assertTrue(page.requireView().isShown)
        // No server: no rooms come, so the page's list has no rows.
        assertEquals(0, page.binding.recyclerView.adapter?.itemCount ?: 0)
    }

    /** Swiping to the second sub category shows its rooms page and selects it on the tab's view model. */
    @Test
    fun swipingToTheNextSubCategorySelectsIt() {
        val tab = chatTabWithCachedCategories()
        // The pager's listener is attached once the first page is selected.
        settleUntil(5) { tab.chatViewModel.selectedSubCategory.name == "All" }

        tab.binding.subCategoryPager.setCurrentItem(1, false)
        settleUntil(5) { fragments(tab.childFragmentManager).any { it is PaidChatCategoryFragment && it.isResumed && it.args.subCategory.name == "new" } }

        assertEquals("new", tab.chatViewModel.selectedSubCategory.name)
        val page = fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().first { it.isResumed }
        assertEquals("new", page.args.subCategory.name)
        assertTrue(page.requireView().isShown)
    }
}
