package io.garbebex.valtara.ui.home.live

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.valtara.ui.home.storeFeedCategory
import homebase.LiveHomeAction
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.valtara.domain.provider.feed.category.FeedCategorySate
import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live feed: the home screen's first tab, with the stand-in's and with cached categories, and the feed's own activity. */
@RunWith(RobolectricTestRunner::class)
class HomeLiveFeedTest {

    @get:Rule
    val app = AppStartRule()

    private fun liveTab(): HomeLiveFragment {
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        return fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
    }

    @Test
    fun theLiveTabShowsTheStandInsCategoryPages() {
        val feed = liveTab()
        // The stand-in's video feed categories come: the first, "popular", shows its two sub categories' pages.
        val provider = feed.viewModel.categoryProvider as FeedLiveCategoryProviderImpl
        settleUntil(10) { provider.state.value == FeedCategorySate.Content && feed.binding.tabLayout.tabCount == 2 }
        assertEquals(FeedCategorySate.Content, provider.state.value)
        assertEquals(Lifecycle.State.RESUMED, feed.lifecycle.currentState)
        assertTrue(feed.binding.composeView.isShown)
        assertEquals(2, feed.binding.subCategoryPager.adapter?.itemCount ?: 0)
        assertEquals(2, feed.binding.tabLayout.tabCount)
    }

    /** A former start stored the video feed's categories: the live tab, once it shows them without the network. */
    private fun liveTabWithCachedCategories(): HomeLiveFragment {
        storeFeedCategory(EntityFeedMediaType.Video, "popular", "Popular")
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
