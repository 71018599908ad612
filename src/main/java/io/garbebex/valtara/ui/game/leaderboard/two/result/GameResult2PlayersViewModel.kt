package io.garbebex.valtara.ui.game.leaderboard.two.result

import android.app.Application
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.ui.game.leaderboard.State
import battle.GameStarted
import app.battle.state.NamedBattleState
import battle.GameSearching
import ui.flow.collectors.ScreenEventCollector
import game.GameController
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.common.utils.network.ConnectionListenerImp
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel

/**
 * Result screen logic for a two-player game. Each action reports through its own stream:
 * GameSearching (LoadingState), then GameStarted (StartGameState) on completion or a NamedBattleState carrying an error message.
 */
class GameResult2PlayersViewModel constructor(
    private val gameService: GameController,
    private val roomManager: RoomServiceBinder,
    val leaderboard: GameLeaderboard,
    val profileRepository: UserSessionStore,
    private val networkMonitor: ConnectionListenerImp,
    application: Application
): ApplicationViewModel(application) {

    val matchEvents = EventLiveData<State>()
    val rematchEvents = EventLiveData<State>()
    val viewEvents = EventLiveData<State>()

    init {
        viewModelScope.launch {
            // Bound for this ViewModel's lifetime and released in onCleared.
            roomManager.bind(null)
        }
        // gameService must be a GameSessionManagerImpl, or this cast throws.
        viewModelScope.launch {
            (gameService as GameSessionManagerImpl).events.collect(ScreenEventCollector(this@GameResult2PlayersViewModel, 6))
        }
    }

    fun prepareRandomMatch() {
        viewModelScope.launch {
            if (!networkMonitor.isConnected) {
                //show not connected to internet message
                matchEvents.emit(NamedBattleState(getString(R.string.live_network_error_message)))
            } else {
                //show searching view
                matchEvents.emit(GameSearching)
                // Without a running room service a no-op session is used
                val roomEngine = roomManager.service?.roomViewModel ?: NoOpRoomSession()
                // Also runs on the no-op session, so Idle follows even when no service is bound.
                roomEngine.setAudioEnabled(false)
                matchEvents.emit(GameStarted)
            }
        }
    }

    fun sendRematchRequest() {
        viewModelScope.launch {
            if (!networkMonitor.isConnected) {
                //show not connected to internet message
                rematchEvents.emit(NamedBattleState(getString(R.string.live_network_error_message)))
                // Returning here keeps Searching from following the error.
                return@launch
            }
            //show searching view
            rematchEvents.emit(GameSearching)
            val invite = (gameService as GameSessionManagerImpl).sendRematchInvite()
            invite.onSuccess {
                rematchEvents.emit(GameStarted)
            }
            invite.onFailure {
                // Falls back to the default message when the failure has none.
                rematchEvents.emit(NamedBattleState(it.message ?: getString(
                    R.string.live_default_error_message
                )))
            }
        }
    }

    /**
     * A screen event from viewEvents (posted when the game is ready, ScreenEventCollector 6). Nothing in the tree shows
     * what the screen does with it (GUESS: no work here yet).
     */
    fun dispatchViewAction(state: State?) {
    }

    /** An action the screen sends; nothing in the tree plays a game with the AI yet (GUESS: no work here yet). */
    fun dispatchAction(action: GameResultViewAction) {
    }

    override fun onCleared() {
        roomManager.unbind()
    }
}
