package io.garbebex.valtara.ui.view.player

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The opponent's half shows while its stream plays; stopping keeps the player, releasing drops it and hides the half. */
@RunWith(RobolectricTestRunner::class)
class LivePlayerViewTest {

    @Test
    fun opponentLayerPlaysStopsAndReleases() {
        val view = LivePlayerView(RuntimeEnvironment.getApplication())
        val opponent = view.getPlayer(LivePlayerView.PLayer.Opponent)
        assertEquals(View.GONE, opponent.visibility)

        view.play("https://example.invalid/live.mp4", layer = LivePlayerView.PLayer.Opponent)
        assertTrue(view.isPlaying(LivePlayerView.PLayer.Opponent))
        assertFalse(view.isPlaying())
        assertEquals(View.VISIBLE, opponent.visibility)

        view.stop(LivePlayerView.PLayer.Opponent)
        assertFalse(view.isPlaying(LivePlayerView.PLayer.Opponent))

        view.release(LivePlayerView.PLayer.Opponent)
        assertNull(opponent.player)
        assertEquals(View.GONE, opponent.visibility)
    }
}
