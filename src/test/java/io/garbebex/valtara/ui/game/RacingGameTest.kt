package io.garbebex.valtara.ui.game

import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.settleUntil
import io.garbebex.app.texts
import io.garbebex.app.views
import io.garbebex.games.R
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.audio.options.more.MoreActionsDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.GameHandlers
import server.StandIn
import server.str

/**
 * The racing game, opened from an audio room by its more-actions sheet's racing row: the game joins the stand-in's race,
 * shows its road and lists its cars for a bet, runs with its cars and the user's bets, and shows its result, whose link
 * opens the racing history.
 */
@RunWith(RobolectricTestRunner::class)
class RacingGameTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aBetOnTheRaceRunsWithItsCarsAndTheWinningCarIsPaidFromTheWallet() {
        StandIn.store.credit("user-1", 100)
        val room = openRace()
        val race = synchronized(StandIn.store) { StandIn.store.where("racingSessions") { it.str("state") == "BET" }.single() }

        // The betting page shows the race's road strip and both cars; the blue one is picked (the bet is one step, 10)
        // and the bet placed and confirmed.
        settleUntil(20) { shown().containsAll(listOf("Red Arrow", "Blue Comet")) && room.getString(R.string.diamonds_balance, "100") in shown() }
        assertTrue(shown().toString(), shown().containsAll(listOf("Expressway", "Potholes")))
        tap("Blue Comet")
        val bet = room.getString(R.string.store_plan_diamonds, "10")
        settleUntil(10) { bet in shown() }
        tap(bet)
        settleUntil(10) { room.getString(R.string.glb_yes) in shown() }
        tap(room.getString(R.string.glb_yes))
        settleUntil(20) { StandIn.store.where("racingBets") { it.str("sessionId") == race.str("_id") }.isNotEmpty() }
        assertEquals(90L, StandIn.store.diamonds("user-1"))

        // The running race shows the in-game page: its road with the cars in their lanes, and each car with the user's
        // bet on it.
        GameHandlers.startRace(race.str("_id")!!)
        settleUntil(20) { "10 / " in shown() }
        assertTrue(shown().toString(), "10 / " in shown() && bet !in shown() && shown().containsAll(listOf("Red Arrow", "Blue Comet")))

        // The blue car is the faster over the road (potholes slow the red one): it wins, three times the bet.
        GameHandlers.finishRace(race.str("_id")!!)
        val won = room.getString(R.string.racing_result_you_won, 30)
        settleUntil(20) { won in shown() }
        assertTrue(shown().toString(), won in shown() && room.getString(R.string.racing_result_winner, "Blue Comet") in shown())
        assertEquals(120L, StandIn.store.diamonds("user-1"))
    }

    @Test
    fun theResultsHistoryLinkListsTheUsersRaces() {
        val room = openRace()
        val race = synchronized(StandIn.store) { StandIn.store.where("racingSessions") { it.str("state") == "BET" }.single() }
        GameHandlers.finishRace(race.str("_id")!!)
        val history = room.getString(R.string.racing_result_history)
        settleUntil(20) { history in shown() }

        // The history opens on all races; the user's own tab lists the seeded race user-1 bet 20 on and won 60.
        tap(history)
        val mine = room.getString(R.string.racing_histories_my_history_tab_label)
        settleUntil(20) { mine in shown() }
        tap(mine)
        settleUntil(20) { shown().containsAll(listOf("20", "60")) }
        assertTrue(shown().toString(), shown().containsAll(listOf("20", "60")))
    }

    /** The audio room's game dialog with the racing game, opened by the room's more-actions racing row and joined to the stand-in's race taking bets: the room. */
    private fun openRace(): CylaRaFragment {
        val room = openJoinedAudioRoom()
        // Nothing in the room opens its more-actions sheet: it is shown over the room, as the room's child.
        val more = MoreActionsDialog().also { it.show(room.childFragmentManager, "more") }
        settleUntil(10) { more.bindingOrNull != null }
        click(more.binding.backImage)
        settleUntil(20) { StandIn.store.where("racingSessions") { it.str("state") == "BET" }.isNotEmpty() }
        return room
    }

    /** The roots of the Compose windows shown now (the game sheet's, its dialogs' and sheets'), measured. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return windows.flatMap { views(it) }.filterIsInstance<RootForTest>().map { it.measureAndLayoutForTest(); it.semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun shown() = runCatching { roots().flatMap { texts(it) } }.getOrDefault(emptyList())

    private fun tap(text: String) {
        roots().flatMap { nodes(it) }.last { SemanticsActions.OnClick in it.config && text in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
