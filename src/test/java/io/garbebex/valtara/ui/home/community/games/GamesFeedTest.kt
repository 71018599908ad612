package io.garbebex.valtara.ui.home.community.games

import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.app.views
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.GameHandlers
import server.obj

/** The games feed: its grid lists the games' rooms the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class GamesFeedTest {

    @get:Rule
    val app = AppStartRule()

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theGamesFeedListsTheStandInsGameRooms() {
        signIn()
        // Another user's Ludo room, kept as the game's creation keeps it.
        GameHandlers.addGameRoom("user-2", obj("gameName" to "Ludo", "gameId" to "game-1", "mode" to "CLASSIC", "playerCount" to 2))
        // No screen holds the games feed (nothing constructs its fragment): it is shown on the home screen.
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        val feed = GamesFeedFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()

        val root = views(feed.requireView()).filterIsInstance<RootForTest>().first()
        fun shown() = root.measureAndLayoutForTest().let { texts(composeRoot(feed.requireView())) }
        settleUntil(20) { "Ludo" in shown() }
        assertTrue(shown().toString(), "Ludo" in shown())
    }
}
