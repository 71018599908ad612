/*
 * Runs one racing game screen. On creation it starts collecting the racing source's socket states
 * and game events in separate coroutines, then joins the game with game and gameExtra. Each
 * BrivaNoEvent is re-emitted on events and also passed to a RacingStateCollector created with 0;
 * socket states go to one created with 1. updatePage turns a session state into the GamePage held
 * in pageState, and onCleared resets the shared session manager. Every access casts racing to
 * RacingSessionManagerImpl, so any other source type fails with ClassCastException.
 */
package io.garbebex.games.ui.racing.game

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import environment.EnvironmentResolver
import io.garbebex.games.core.racing.RacingSessionManagerImpl
import io.garbebex.games.domain.entity.BrivaNoEvent
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameRacingSession
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ji.RacingSessionSource
import app.betting.model.RacingStateCollector
import app.common.viewmodel.AppViewModel

class BrivaNoViewModel(
    val game: Game,
    val gameExtra: GameExtra,
    val racing: RacingSessionSource,
    val handler: EnvironmentResolver,
    val network: ConnectionListenerImp,
    application: Application
) : AppViewModel(application) {

    val pageState = MutableStateFlow(GamePage.Idle)
    /**
     * Holds one extra value and drops the oldest on overflow, so emit never suspends; with no
     * subscriber an event is lost, since nothing is replayed.
     */
    val events = MutableSharedFlow<BrivaNoEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val isVisible = mutableStateOf(false)

    enum class GamePage {
        Idle, Betting, InGame, Result
    }

    /**
     * Both subscriptions are launched before joinGame is called.
     */
    init {
        viewModelScope.launch {
            subscribeForSocketState()
            subscribeForGameEvents()
            // join the game
            (racing as RacingSessionManagerImpl).joinGame(game, gameExtra)
        }
    }

    private suspend fun subscribeForSocketState() = viewModelScope.launch {
        // The reconnecting state shows the reconnect notice; any other state hides it.
        (racing as RacingSessionManagerImpl).socketState.collect(RacingStateCollector(this@BrivaNoViewModel, 1))
    }

    private suspend fun subscribeForGameEvents() = viewModelScope.launch {
        (racing as RacingSessionManagerImpl).events.collect { event ->
            if (event is BrivaNoEvent) {
                // A slow collector can miss earlier events because of the drop-oldest buffer.
                events.emit(event)
                // A session's state turns the page.
                RacingStateCollector(this@BrivaNoViewModel, 0).emit(event)
            }
        }
    }

    override fun onCleared() {
        // clear current game state
        with(racing as RacingSessionManagerImpl) {
            // The manager's game, bets, scope and event bus are shared state, so this reset
            // affects whatever else uses the same manager.
            game = null
            bets.clear()
            // cleanup resources
            scope.cancel()
            eventBus.stop()
        }
    }

    fun updatePage(session: GameRacingSession?) {
        // Falls back to the manager's current session when none is passed; if both are null, this
        // throws.
        val activeSession = session ?: (racing as RacingSessionManagerImpl).session
            ?: throw Exception("Have not found active game session")
        // update the page, keyed by the position of the session state: the in-game scene draws the race in progress
        // and its result (2, 3), the result scene a finished race (4)
        pageState.value = when (activeSession.state.ordinal) {
            // Depends on the declaration order of the state enum, so reordering it changes the
            // page. For example, ordinal 0 gives Betting and ordinal 1 gives Idle.
            0 ->
                GamePage.Betting
            1 ->
                GamePage.Idle
            2 ->
                GamePage.InGame
            3 ->
                GamePage.InGame
            4 ->
                GamePage.Result
            else ->
                throw NoWhenBranchMatchedException()
        }
    }
}
