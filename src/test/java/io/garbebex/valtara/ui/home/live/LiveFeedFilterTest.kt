package io.garbebex.valtara.ui.home.live

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.databinding3.RoomListBinding3
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterDialog
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live tab's filter: the stand-in's category filters, a chosen option narrows the listed rooms. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedFilterTest {

    @get:Rule
    val app = AppStartRule()

    private fun rooms(page: LiveCategoryFragment): List<String> =
        views(page.binding.recyclerView).filterIsInstance<TextView>().map { it.text.toString().trim() }
            .filter { it == "Evening Ragas" || it == "Morning Talk" }

    /** The row under [root] showing [text], as a user taps it (the first of its views that takes clicks). */
    private fun row(root: View, text: String): View {
        var view: View? = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view!!
    }

    @Test
    fun aChosenLanguageListsOnlyItsRooms() {
        signIn()
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        val feed = fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        var page: LiveCategoryFragment? = null
        settleUntil(20) {
            page = fragments(feed.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.isResumed }
            page?.let { rooms(it).size == 2 } == true
        }
        assertEquals(listOf("Evening Ragas", "Morning Talk"), rooms(page!!))

        click(feed.binding.filterView)
        val filter = fragments(home.supportFragmentManager).filterIsInstance<HomeFeedFilterDialog>().single()
        val sheet = filter.binding as RoomListBinding3
        settleUntil(10) { views(sheet.secondRecyclerView).any { it is TextView && it.text.toString() == "Hindi" } }
        click(row(sheet.secondRecyclerView, "Hindi"))
        click(sheet.joinButton)

        settleUntil(20) { rooms(page!!) == listOf("Evening Ragas") }
        assertEquals(listOf("Evening Ragas"), rooms(page!!))
    }
}
