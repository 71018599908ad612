package io.garbebex.valtara.ui.home.live

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.model.holder.RoomShortViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.database.entity.feed.EntityFeedMediaType
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.storeFeedCategory
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live tab's room card writes its host's experience with the card's own text (read by number, 2132017770); a signed-out user's tap on it opens the room's preview. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedRoomCardTest {

    @get:Rule
    val app = AppStartRule()

    private lateinit var home: GarbebexHomeActivity

    /** The live tab's card of the stand-in's "Evening Ragas", once it shows. */
    private fun eveningRagas(): RoomShortViewHolder {
        storeFeedCategory(EntityFeedMediaType.Video, "popular", "Popular")
        home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java)) as GarbebexHomeActivity
        val feed = fragments(home.supportFragmentManager).filterIsInstance<HomeLiveFragment>().single()
        var cards: List<RoomShortViewHolder> = emptyList()
        settleUntil(20) {
            val page = fragments(feed.childFragmentManager).filterIsInstance<LiveCategoryFragment>().firstOrNull { it.isResumed }
            val list = page?.binding?.recyclerView
            cards = list?.let { (0 until it.childCount).mapNotNull { i -> it.getChildViewHolder(it.getChildAt(i)) as? RoomShortViewHolder } }.orEmpty()
            cards.any { it.binding.nameText.text.toString() == "Evening Ragas" }
        }
        return cards.first { it.binding.nameText.text.toString() == "Evening Ragas" }
    }

    @Test
    fun theRoomCardWritesTheHostsExperienceWithItsOwnText() {
        signIn()
        val card = eveningRagas()
        // The room's owner (the stand-in's user-2) has five years in his first creator category.
        assertEquals("5 yrs exp", card.binding.timeText.text.toString())
        assertEquals(View.VISIBLE, card.binding.timeText.visibility)
    }

    /** A signed-out user's tap on a room's card opens the room's preview (its view model built with the screen's scope). */
    @Test
    fun aSignedOutUsersCardOpensTheRoomsPreview() {
        // The user allows the camera and the microphone when the room asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        click(eveningRagas().itemView)

        val room = open(shadowOf(home).nextStartedActivity) as FragmentActivity
        val preview = fragments(room.supportFragmentManager).filterIsInstance<LiveRoomPreviewFragment>().single()
        assertTrue(idleUntil { views(preview.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Evening Ragas" } })
    }
}
