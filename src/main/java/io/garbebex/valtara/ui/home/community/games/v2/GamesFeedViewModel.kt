/*
 * Holds the games feed state and turns UI actions into changes to that state. On construction it
 * starts four coroutines on Dispatchers.Default that load games and subscribe to the room feed,
 * the room provider and lobby updates. Each of these passes the view model to a helper object that
 * reads and updates stateFlow. onAction filters actions: Refresh and ReloadIfNeeded need a network
 * connection, and TryJoinGame is dropped while an earlier join is still being evaluated. A join
 * produces an open, insufficient-balance or balance-error effect and stores it in joinGameEffect,
 * and the screen clears it with ConsumeJoinGameEffect.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.games.GameResourceMapper
import app.games.GameListProvider
import contract.GameRepository
import app.games.lobby.BalanceVerificationError as BalanceErrorEffect
import gamesfeed.CallCategory
import app.games.lobby.ConsumeJoinGameEffect
import app.games.lobby.GamesFeedState
import app.games.lobby.LowBalance as InsufficientBalanceEffect
import app.games.lobby.BalanceStatus as JoinGameEffect
import app.games.lobby.JoinPermit as OpenGameEffect
import gamesfeed.Refresh
import gamesfeed.ReloadIfNeeded
import app.games.lobby.JoinGameEffect as TryJoinGame
import io.garbebex.valtara.component.live.game.lobby.GameLobbyManager
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.common.utils.network.NetworkMonitor
import io.valtara.domain.entity.room.game.GameType
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.UiAction
import analytics.AnalyticsTracker
import controller.GameController
import viewmodel.BaseViewModel

class GamesFeedViewModel(
    val gameRepository: GameRepository,
    // The game session (GameController: GameSessionManagerImpl); the feed's play and join actions disconnect it.
    internal val roomRepository: GameController,
    internal val gameProvider: GameResourceMapper,
    val feedProvider: BaseFeedProvider,
    val networkMonitor: NetworkMonitor,
    val lobbyGameManager: GameLobbyManager,
    val solriNoStore: balance.DiamondBalanceProvider,
    application: Application,
    internal val gameListProvider: GameListProvider,
) : BaseViewModel(application) {
    /**
     * The screen starts from an empty lobby, no shortcuts or rooms, idle paging and no effect, and
     * shows this until the helpers emit. The flow is public and mutable so that helper objects can
     * update it.
     */
    val stateFlow = MutableStateFlow(
        GamesFeedState(
            lobbyState = app.games.lobby.EmptyState.INSTANCE,
            gameShortcuts = emptyList(),
            rooms = emptyList(),
            roomsFeedState = paging.IdleState,
            isRefreshing = false,
            joinGameEffect = null
        )
    )

    /**
     * ReloadIfNeeded reloads rooms only while this is true, and it resets the flag to false first,
     * so each time the flag is set it causes at most one reload.
     */
    internal val joinInProgress = mutableStateOf(false)

    // Allows only one join attempt at a time
    val joinGuard = AtomicBoolean(true)

    /** The screen's time on screen: the fragment pauses and resumes it with itself. */
    val timeTracker = TimeTracker()

    /**
     * The four launches run at the same time on Dispatchers.Default, so nothing fixes which helper
     * updates the state first.
     */
    init {
        loadGames()
        subscribeOnSolriNoStates()
        subscribeRoomProvider()
        subscribeOnGameLobbyUpdates()
    }

    fun currentState(): GamesFeedState = stateFlow.value

    /** The name the state's reducers (TryJoinGame, LoadGames, ...) read it under. */
    fun getState(): GamesFeedState = currentState()

    private fun loadGames() {
        // Dispatchers.Default keeps loading off the main thread, and the helper is called through
        // its invoke operator.
        viewModelScope.launch(Dispatchers.Default) {
            // Loads the games feed
            LoadGames(this@GamesFeedViewModel)()
        }
    }

    private fun subscribeOnSolriNoStates() {
        viewModelScope.launch(Dispatchers.Default) {
            // Subscribes on room feed state changes
            SubscribeOnSolriNoStates(this@GamesFeedViewModel)()
        }
    }

    private fun subscribeRoomProvider() {
        viewModelScope.launch(Dispatchers.Default) {
            // Subscribes on room provider updates
            SubscribeRoomProvider(this@GamesFeedViewModel)()
        }
    }

    private fun subscribeOnGameLobbyUpdates() {
        viewModelScope.launch(Dispatchers.Default) {
            // Subscribes on game lobby updates
            SubscribeOnGameLobbyUpdates(this@GamesFeedViewModel)()
        }
    }

    fun onAction(action: UiAction) {
        // Actions not matched here are ignored.
        when (action) {
            is Refresh -> {
                // A refresh while offline is dropped silently.
                if (networkMonitor.isConnected()) {
                    onRefresh()
                }
            }

            is TryJoinGame -> {
                // When two taps come quickly, the first getAndSet returns true and stores false.
                // The second returns false and is ignored until the first coroutine's finally
                // block sets the guard back to true.
                if (joinGuard.getAndSet(false)) {
                    tryJoinGame(action.game)
                }
            }

            is ConsumeJoinGameEffect -> consumeJoinGameEffect(action.effect)
            is ReloadIfNeeded -> {
                // Both conditions must hold; while offline the flag stays set, so a later
                // ReloadIfNeeded can still reload.
                if (networkMonitor.isConnected() && joinInProgress.value) {
                    joinInProgress.value = false
                    reloadRooms()
                }
            }
        }
    }

    private fun onRefresh() {
        // Without a dispatcher argument this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            // Refreshes the games feed
            OnRefresh(this@GamesFeedViewModel)()
        }
    }

    /** Reloads the rooms part of the feed (ReloadRooms: online only, then re-emits the state). */
    internal fun reloadRooms() {
        viewModelScope.launch { ReloadRooms(this@GamesFeedViewModel)() }
    }

    private fun tryJoinGame(lobbyGame: LobbyGame) {
        viewModelScope.launch {
            // The finally block releases the guard even if building the effect throws or the
            // coroutine is cancelled; otherwise every later tap would be ignored.
            try {
                val effect = buildJoinGameEffect(lobbyGame)
                stateFlow.update { it.copy(joinGameEffect = effect) }
            } finally {
                joinGuard.set(true)
            }
        }
    }

    private fun consumeJoinGameEffect(effect: JoinGameEffect) {
        viewModelScope.launch {
            // Only an identical effect is cleared. If effect A is replaced by B and consume(A)
            // arrives late, B stays.
            stateFlow.update { if (it.joinGameEffect == effect) it.copy(joinGameEffect = null) else it }
        }
    }

    suspend fun buildJoinGameEffect(lobbyGame: LobbyGame): JoinGameEffect {
        // Games that are not RANDOM open without checking the balance.
        if (lobbyGame.gameType != GameType.RANDOM) {
            return OpenGameEffect(lobbyGame, false)
        }
        // The balance is read on the IO dispatcher, and a null result ends the join with a
        // balance-error effect.
        val balance = withContext(Dispatchers.IO) {
            BuildJoinGameEffectBalance(this@GamesFeedViewModel)()
        } ?: return BalanceErrorEffect(false)
        // Only a fee strictly above the balance blocks the join: with a fee of 50 and a balance of
        // 30 the result is insufficient balance, while a fee of 30 and a balance of 30 opens the
        // game.
        return if (lobbyGame.entryFee > balance) {
            InsufficientBalanceEffect(false)
        } else {
            OpenGameEffect(lobbyGame, false)
        }
    }
}
