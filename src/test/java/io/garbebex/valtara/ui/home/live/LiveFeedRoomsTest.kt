package io.garbebex.valtara.ui.home.live

import android.content.Intent
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.storeFeedCategory
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home's live tab lists the stand-in's rooms of their category. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRoomsTest {

    @get:Rule
    val app = AppStartRule()

    /** The texts a feed page's list shows. */
    private fun shownTexts(page: LiveCategoryFragment): List<String> =
        views(page.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString().trim() }

    @Test
    fun theLiveTabListsTheCategorysVideoRooms() {
        signIn()
        storeFeedCategory(EntityFeedMediaType.Video, "popular", "Popular")
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        val feed = fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        var page: LiveCategoryFragment? = null
        settleUntil(20) {
            page = fragments(feed.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.isResumed }
            page?.let { shownTexts(it).containsAll(listOf("Evening Ragas", "Morning Talk")) } == true
        }

        val texts = shownTexts(page!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Evening Ragas", "Morning Talk")))
        // The audio and chat rooms belong to other feeds.
        assertFalse(texts.contains("Cricket Corner") || texts.contains("Stars Tonight"))
    }
}
