package io.garbebex.valtara.ui.game

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import app.databinding3.GameMatchBinding
import app.databinding3.GameRoomBinding3
import app.games.GameResourceMapper
import app.valtara.game.ActionDialog
import io.garbebex.app.click
import io.garbebex.app.AppStartRule
import io.garbebex.app.signIn
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.idleUntil
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import android.widget.TextView
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.room.RoomMediaType
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import io.garbebex.valtara.ui.game.matching.GameMatchErrorActivity
import io.garbebex.valtara.ui.game.matching.GameMatchingFragment
import io.garbebex.valtara.ui.game.options.GameOptionsFragment
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment
import io.garbebex.valtara.ui.game.options.info.GameInfoDialog
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.entity.room.game.GameName
import io.valtara.domain.entity.room.game.GameType
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.leaderboard.two.GameLeaderboard2PlayersDialog
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.game.GameSessionState
import org.junit.Assert.assertEquals
import server.GameHandlers
import server.RoomSocketHandlers
import server.StandIn
import server.str
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The games: a game created or joined from the games feed, and the screen a failed match opens. */
@RunWith(RobolectricTestRunner::class)
class GameScreensTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** Starts the game screen with the extra the games feed's play / join actions (UiAction 12 / 11) put. */
    private fun startGame(arg: GameInitializationArg) =
        open(Intent(RuntimeEnvironment.getApplication(), StartGameActivity::class.java).putExtra("EXTRA_GAME_INIT_ARG", arg)) as StartGameActivity

    private val ludo = Game("game-1", GameName.Ludo, "", listOf(2, 4), listOf(GameType.RANDOM), listOf(GameMode.CLASSIC, GameMode.QUICK))

    private fun optionsOf(game: StartGameActivity) = fragments(game.supportFragmentManager).filterIsInstance<GameOptionsFragment>().single()

    @Test
    fun creatingAGameShowsItsOptions() {
        val options = optionsOf(startGame(GameInitializationArg.Create(ludo)))

        assertEquals(Lifecycle.State.RESUMED, options.lifecycle.currentState)
        assertEquals(GlobalContext.get().get<GameResourceMapper>().getNameString(GameName.Ludo), options.binding.labelOneText.text.toString())
        // Two modes to choose from: the mode picker and, for Ludo, its info button show.
        assertEquals(View.VISIBLE, options.binding.rvGameModes.visibility)
        assertEquals(View.VISIBLE, options.binding.info.visibility)
        // Two players are chosen at first; a tap on the private game moves the choice there.
        assertTrue(options.binding.labelTwoText.isSelected)
        options.binding.labelFourText.performClick()
        idle()
        assertTrue(options.binding.labelFourText.isSelected)
        assertFalse(options.binding.labelTwoText.isSelected)
    }

    /** The options' info button opens the game's info sheet: a tab per mode, the shown mode's rules listed. */
    @Test
    fun theInfoButtonOpensTheGamesInfoWithATabPerMode() {
        val game = startGame(GameInitializationArg.Create(ludo))

        click(optionsOf(game).binding.info)

        val info = fragments(game.supportFragmentManager).filterIsInstance<GameInfoDialog>().single()
        assertTrue(info.requireDialog().isShowing)
        assertEquals(2, info.binding.tabLayout.tabCount)
        // The shown mode's page lists its six rules.
        val page = fragments(info.childFragmentManager).filterIsInstance<GameInfoContentFragment>().first { it.isResumed }
        assertEquals(6, page.binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * The stand-in's bet (10 diamonds) chosen and play tapped with an empty wallet: the options' dialog offers more
     * diamonds, and its button opens the rupee store (Koin builds its view model).
     */
    @Test
    fun tooFewDiamondsOpenTheRupeeStoreFromTheDialog() {
        val game = startGame(GameInitializationArg.Create(ludo))
        val options = optionsOf(game)
        assertTrue(idleUntil { options.binding.actionButton.isEnabled })

        click(options.binding.actionButton)
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? ActionDialog)?.isShowing == true })
        click((ShadowDialog.getLatestDialog() as ActionDialog).binding.actionButton)

        val store = fragments(game.supportFragmentManager).filterIsInstance<RupeeStoreDialog>().single()
        assertTrue(store.requireDialog().isShowing)
    }

    /**
     * With diamonds a test credited, play on a random Ludo game creates its room on the stand-in (the game SDK's
     * stand-in lets its start go on) and opens that game room in place of the options; the game room joins it, and a
     * second player's join (the stand-in's own call) shows their name in the room's join banner, and the game's end
     * (the stand-in's call) shows its result.
     */
    @Test
    fun playingWithEnoughDiamondsCreatesTheGameRoomAndOpensIt() {
        roomService(RoomMediaType.Audio)
        StandIn.store.credit("user-1", 100)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val game = startGame(GameInitializationArg.Create(ludo))
        val options = optionsOf(game)
        assertTrue(idleUntil { options.binding.actionButton.isEnabled })

        click(options.binding.actionButton)
        assertTrue(idleUntil { game.isFinishing })
        val room = StandIn.store.where("rooms") { it.str("gameId") == "game-1" }.single()
        assertEquals("user-1", room.str("ownerId"))
        // The bet (the stand-in's plan: 10 diamonds) is taken.
        assertEquals(90L, StandIn.store.diamonds("user-1"))
        val opened = open(shadowOf(game).nextStartedActivity) as LiveRoomActivity
        val gameRoom = fragments(opened.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, gameRoom.lifecycle.currentState)
        assertEquals(room.str("_id"), (opened.intent.getParcelableExtra<RoomEntryConfig>("ARG_DATA") as RoomEntryConfig.ProfileRoom).roomId)
        settleUntil(20) { gameRoom.viewModel.currentRoom() != null }
        assertEquals(room.str("_id"), gameRoom.viewModel.currentRoom()?.id)

        RoomSocketHandlers.joinAs("user-2", room.str("_id")!!)
        val banner = (gameRoom.binding as GameRoomBinding3).memberJoinedView.binding
        settleUntil(3) { banner.containerLayout.visibility == View.VISIBLE && banner.nameView.text.toString() == "Vikram" }
        assertEquals(View.VISIBLE, banner.containerLayout.visibility)
        assertEquals("Vikram", banner.nameView.text.toString())
        // Vikram takes the second place at the game's table: the game starts with both players.
        val session = gameRoom.viewModel.gameUseCase as GameSessionManagerImpl
        settleUntil(5) { session.gameSession?.status == GameSessionState.START_IN_PROGRESS }
        assertEquals(GameSessionState.START_IN_PROGRESS, session.gameSession?.status)
        assertEquals(listOf("Asha", "Vikram"), session.playerTable.map { it.name })

        // The game, played inside the SDK, ends on the stand-in with user-1 first: the two players' result shows the win and the other player.
        GameHandlers.finishGame(room.str("_id")!!, "user-1")
        var result: GameLeaderboard2PlayersDialog? = null
        settleUntil(10) {
            result = fragments(opened.supportFragmentManager).filterIsInstance<GameLeaderboard2PlayersDialog>().firstOrNull()
            result?.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.toString() == "Vikram" } } == true
        }
        val shown = views(result!!.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), opened.getString(io.garbebex.valtara.R.string.label_you_won) in shown && "Vikram" in shown)
        // The winner takes the plan's reward for the two players.
        assertEquals(110L, StandIn.store.diamonds("user-1"))
    }

    @Test
    fun joiningALobbyGameWaitsForPlayers() {
        val lobby = LobbyGame("session-1", "room-1", "Ludo", 0, GameType.RANDOM, 0, emptyList(), 2, 10)
        val matching = fragments(startGame(GameInitializationArg.Join(lobby)).supportFragmentManager).filterIsInstance<GameMatchingFragment>().single()

        assertEquals(Lifecycle.State.RESUMED, matching.lifecycle.currentState)
        val binding = matching.binding as GameMatchBinding
        val name = GlobalContext.get().get<GameResourceMapper>().getNameString(matching.gameMatchConfig.gameName)
        assertEquals(matching.getString(io.garbebex.valtara.R.string.game_waiting_players_msg_2, name), binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, binding.cancel.visibility)
    }

    @Test
    fun theMatchErrorScreenShowsTheMessageAndAnswersItsButtons() {
        val context = RuntimeEnvironment.getApplication()
        // As GameMatchingFragment opens it for a session message.
        val withMessage = Intent(context, GameMatchErrorActivity::class.java).putExtra("ARG_MESSAGE", "No players found")
        val error = open(withMessage) as GameMatchErrorActivity
        assertEquals("No players found", error.binding.title.text.toString())
        // The action button finishes with result 2 (the matching screen's retry); the icon just closes.
        error.binding.actionButton.performClick()
        assertTrue(error.isFinishing)
        assertEquals(2, shadowOf(error).resultCode)

        val completed = open(Intent(context, GameMatchErrorActivity::class.java)) as GameMatchErrorActivity
        completed.binding.icon.performClick()
        assertTrue(completed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(completed).resultCode)
    }
}
