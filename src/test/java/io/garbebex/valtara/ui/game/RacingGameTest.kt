package io.garbebex.valtara.ui.game

import app.liveroom.navargs.OpenGarbebexGameDialogArgs
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.texts
import io.garbebex.games.R
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameName
import io.garbebex.valtara.ui.openJoinedAudioRoom
import io.valtara.domain.entity.room.RoomMediaType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.GameHandlers
import server.StandIn
import server.str

/** The racing game, opened from an audio room as its more-actions row opens it: the game joins the stand-in's race and shows its result. */
@RunWith(RobolectricTestRunner::class)
class RacingGameTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theRaceTheStandInFinishesShowsItsWinner() {
        val room = openJoinedAudioRoom()
        // The room's graph holds no destination for the game dialog (nor for the more-actions sheet that leads to it):
        // it is shown with the arguments that sheet's racing row hands on.
        val args = OpenGarbebexGameDialogArgs(Game(GameName.RACING_GAME, "Lucky racing", ""), GameExtra("room-3", RoomMediaType.Audio))
        GarbebexGameDialog().apply { arguments = args.b() }.show(room.childFragmentManager, "game")
        var dialog: GarbebexGameDialog? = null
        settleUntil(20) {
            dialog = fragments(room.requireActivity().supportFragmentManager).filterIsInstance<GarbebexGameDialog>().firstOrNull()
            dialog?.view != null && StandIn.store.where("racingSessions") { it.str("state") == "BET" }.isNotEmpty()
        }
        val race = synchronized(StandIn.store) { StandIn.store.where("racingSessions") { it.str("state") == "BET" }.single() }

        GameHandlers.finishRace(race.str("_id")!!, "car-blue")

        val winner = room.getString(R.string.racing_result_winner, "Blue Comet")
        settleUntil(20) { runCatching { winner in texts(composeRoot(dialog!!.requireView())) }.getOrDefault(false) }
        assertTrue(texts(composeRoot(dialog!!.requireView())).toString(), winner in texts(composeRoot(dialog!!.requireView())))
    }
}
