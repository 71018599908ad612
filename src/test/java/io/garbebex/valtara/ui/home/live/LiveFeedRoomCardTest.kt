package io.garbebex.valtara.ui.home.live

import android.content.Intent
import android.view.View
import app.model.holder.RoomShortViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.storeFeedCategory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live tab's room card writes its host's experience with the card's own text (read by number, 2132017770). */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRoomCardTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theRoomCardWritesTheHostsExperienceWithItsOwnText() {
        signIn()
        storeFeedCategory(EntityFeedMediaType.Video, "popular", "Popular")
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        val feed = fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        var cards: List<RoomShortViewHolder> = emptyList()
        settleUntil(20) {
            val page = fragments(feed.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.isResumed }
            val list = page?.binding?.recyclerView
            cards = list?.let { (0 until it.childCount).mapNotNull { i -> it.getChildViewHolder(it.getChildAt(i)) as? RoomShortViewHolder } }.orEmpty()
            cards.any { it.binding.nameText.text.toString() == "Evening Ragas" }
        }

        val card = cards.first { it.binding.nameText.text.toString() == "Evening Ragas" }
        // The room's owner (the stand-in's user-2) has five years in his first creator category.
        assertEquals("5 yrs exp", card.binding.timeText.text.toString())
        assertEquals(View.VISIBLE, card.binding.timeText.visibility)
    }
}
