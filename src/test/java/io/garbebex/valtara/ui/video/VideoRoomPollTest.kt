package io.garbebex.valtara.ui.video

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openJoinedVideoRoom
import io.garbebex.valtara.ui.poll.ended.JalveVanDialog
import io.garbebex.valtara.ui.poll.status.PollStatusDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomAssetHandlers
import server.StandIn
import server.num
import server.str

/** A poll in the video room: the host's poll reaches a viewer's room, the viewer's vote reaches the server, and the ended
 *  poll's result (its most voted option, counted by the server) shows in the room. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomPollTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHostsPollShowsInTheRoomTheViewersVoteIsKeptAndTheResultShows() {
        val room = openJoinedVideoRoom()

        val pollId = RoomAssetHandlers.createPollAs("user-2", "room-1", "Which raga next?", listOf("Yaman", "Bhairav"))

        val fm = room.requireActivity().supportFragmentManager
        settleUntil(10) { fragments(fm).any { it is PollStatusDialog && it.isResumed } }
        val status = fragments(fm).filterIsInstance<PollStatusDialog>().single()
        val texts = views(status.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), "Which raga next?" in texts)

        click(status.binding.optionTwo)
        click(status.binding.submitButton)
        settleUntil(10) { StandIn.store.where("pollAnswers") { it.num("pollId") == pollId }.isNotEmpty() }
        val answer = StandIn.store.where("pollAnswers") { it.num("pollId") == pollId }.single()
        assertEquals("user-1" to "option-2", answer.str("userId") to answer.str("optionId"))

        RoomAssetHandlers.endPoll(pollId)
        settleUntil(10) { fragments(fm).any { it is JalveVanDialog && it.isResumed } }
        val result = fragments(fm).filterIsInstance<JalveVanDialog>().single()
        val shown = { views(result.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        settleUntil(10) { "Bhairav" in shown() }
        assertTrue(shown().toString(), "Bhairav" in shown() && "Which raga next?" in shown())
    }
}
