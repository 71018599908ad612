package io.garbebex.valtara.ui.home.live

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.database.factory.DatabaseProvider
import feed.model.FeedCategoryEntity
import feed.model.FeedSectionEntity
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.database.entity.feed.EntityFeedViewType
import homebase.LiveHomeAction
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.valtara.domain.provider.feed.category.FeedCategorySate
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The live feed: the home screen's first tab, with no network and with cached categories, and the feed's own activity. */
@RunWith(RobolectricTestRunner::class)
class HomeLiveFeedTest {

    @get:Rule
    val app = AppStartRule()

    /** Idles the main looper while the feed's IO work (database, the absent network) runs on real threads. */
    private fun settleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun liveTab(): HomeLiveFragment {
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        return fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
    }

    @Test
    fun withoutNetworkTheLiveTabShowsItsToolbarAndNoPages() {
        val feed = liveTab()
        // The categories' load fails with no network: the provider ends in its error state with no categories, so the pager gets no pages.
        val provider = feed.viewModel.categoryProvider as FeedLiveCategoryProviderImpl
        settleUntil(5) { provider.state.value == FeedCategorySate.Error }
        assertEquals(FeedCategorySate.Error, provider.state.value)
        assertEquals(Lifecycle.State.RESUMED, feed.lifecycle.currentState)
        assertTrue(feed.binding.composeView.isShown)
        assertEquals(0, feed.binding.subCategoryPager.adapter?.itemCount ?: 0)
        assertEquals(0, feed.binding.tabLayout.tabCount)
    }

    /** A former start stored the video feed's categories: the live tab, once it shows them without the network. */
    private fun liveTabWithCachedCategories(): HomeLiveFragment {
        val video = EntityFeedMediaType.Video
        val grid = EntityFeedViewType.Grid
        runBlocking {
            GlobalContext.get().get<DatabaseProvider>().getDatabase().feedDao().updateCategories(
                video,
                listOf(FeedCategoryEntity("popular", "Popular", "", grid, true, video)),
                listOf(FeedSectionEntity("All", "popular", grid, "All", video), FeedSectionEntity("new", "popular", grid, "New", video)),
                emptyList(),
            )
        }
        val feed = liveTab()
        settleUntil(10) { feed.binding.tabLayout.tabCount == 2 && fragments(feed.childFragmentManager).any { it is LiveCategoryFragment && it.isResumed } }
        return feed
    }

    @Test
    fun cachedCategoriesShowTheirTabsAndPages() {
        val feed = liveTabWithCachedCategories()

        assertEquals(2, feed.binding.subCategoryPager.adapter?.itemCount)
        assertEquals(listOf("All", "New"), views(feed.binding.tabLayout).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() })
        val page = fragments(feed.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.isResumed }
        assertNotNull("no resumed feed page", page)
        assertTrue(page!!.requireView().isShown)
    }

    /** The tab's filter opens the feed filter sheet (the home live graph's open_filter_dialog). */
    @Test
    fun theFilterOpensTheFeedFilterSheet() {
        val feed = liveTabWithCachedCategories()

        click(feed.binding.filterView)

        val filter = fragments(feed.requireActivity().supportFragmentManager).filterIsInstance<HomeFeedFilterDialog>().single()
        assertTrue(filter.requireDialog().isShowing)
    }

    /** Going live with a profile type (the view model's Audio event) opens the room's creation (the home live graph's rooms create action). */
    @Test
    fun goingLiveWithAProfileTypeOpensTheRoomCreation() {
        val feed = liveTab()

        feed.viewModel.navigationState.value = LiveHomeAction.Audio
        idle()

        val create = fragments(feed.requireActivity().supportFragmentManager).filterIsInstance<CreateRoomDialog>().single()
        assertTrue(create.requireDialog().isShowing)
    }

    @Test
    fun theLiveFeedsActivityShowsTheFeed() {
        val context = RuntimeEnvironment.getApplication()
        val activity = open(Intent(context, HomeLiveActivity::class.java)) as HomeLiveActivity
        val feed = fragments(activity.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, feed.lifecycle.currentState)
        assertTrue(feed.requireView().isShown)
    }
}
