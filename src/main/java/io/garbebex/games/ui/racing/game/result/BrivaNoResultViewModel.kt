/*
 * Turns the racing session source into a result state for the screen. The state is computed from
 * the source's current session at construction and recomputed on every RacingSessionState event. A
 * finished session becomes a SessionReward carrying the current user's reward, and any other state
 * becomes Idle. The class also owns the MediaPlayer that the screen assigns, releasing it when
 * cleared.
 */
package io.garbebex.games.ui.racing.game.result

import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.viewModelScope
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.games.domain.entity.GameState
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ji.RacingSessionSource
import racingresult.Idle
import app.games.racing2.SessionReward
import app.games.session.RacingSessionState
import app.games.racing2.SessionRewardBase
import app.common.viewmodel.AppViewModel

class BrivaNoResultViewModel(
    private val game: RacingSessionSource,
    private val profileRepository: UserSessionStore,
    application: Application
) : AppViewModel(application) {

    /**
     * The state starts as Idle until init computes it from the source.
     */
    private val _resultState = MutableStateFlow<SessionRewardBase>(Idle)
    val resultState = _resultState

    var mediaPlayer: MediaPlayer? = null

    init {
        // This runs synchronously during construction, so a missing session throws while the view
        // model is being created.
        updateState()

        viewModelScope.launch {
            viewModelScope.launch {
                // Only RacingSessionState events update the state, and collection stops when
                // viewModelScope is cancelled.
                game.events.collect { event -> if (event is RacingSessionState) updateState(event.session) }
            }
        }
    }

    override fun onCleared() {
        // After stop and release, the field is cleared so later safe calls do nothing.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // Without an explicit session, the game's current session is used
    internal fun updateState(session: GameRacingSession? = null) {
        // The call throws only when both the given session and game.session are null.
        _resultState.value = (session ?: game.session)?.let {
            when (it.state) {
                GameState.FINISHED -> {
                    // The reward comes from the first winner whose userId matches the current
                    // user; if none matches, the reward is 0.
                    val reward = it.winners.firstOrNull { w -> w.userId == profileRepository.getUserId() }
                    SessionReward(session = it, reward = reward?.rewardAmount?.toInt() ?: 0)
                }
                else -> Idle
            }
        } ?: throw Exception("Have not found active game session")
    }
}
