/*
 * Runs the rematch flow for the many-players results screen and reports its progress as one-shot
 * events on eventFlow. The room service is bound when the model is created and unbound in
 * onCleared, and getService can return null, which the flow handles with a no-op session.
 */
package io.garbebex.valtara.ui.game.leaderboard.many

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.common.utils.network.ConnectionListenerImp
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch
import app.sheet.ApplicationViewModel
import state.Idle
import state.Loading
import app.battle.state.NamedBattleState
import app.common.viewmodel.EventLiveData

class GameResultManyPlayersViewModel(
    val leaderboard: GameLeaderboard,
    val liveManager: RoomServiceBinder,
    val profileRepository: UserSessionStore,
    private val networkMonitor: ConnectionListenerImp,
    application: Application
) : ApplicationViewModel(application) {

    /**
     * Carries one-shot UI events: an error state, Loading or Idle.
     */
    val eventFlow = EventLiveData<Any?>()
    init {
        viewModelScope.launch {
            liveManager.bind(null)
        }
    }

    fun prepareRematch() {
        viewModelScope.launch {
            // When offline, only an error state built from a string resource is posted, with no
            // Loading or Idle.
            if (!networkMonitor.isConnected) {
                eventFlow.postEvent(NamedBattleState(getString(2132017191)))
            } else {
                eventFlow.postEvent(Loading)
                val service = liveManager.getService()
                // Fall back to a no-op session when there is no bound room
                val engine = service?.roomViewModel ?: NoOpRoomSession()
                // Audio is switched off before Idle is posted, so observers see Loading and then
                // Idle.
                engine.setAudioEnabled(false)
                eventFlow.postEvent(Idle)
            }
        }
    }

    override fun onCleared() {
        liveManager.unbind()
    }

}
