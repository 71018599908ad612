/*
 * Maps the engine's load states onto the session. Loading progress becomes a countdown, playing
 * marks the session ACTIVE and announces it, and a finished load starts play unless the local user
 * is not allowed to.
 */
package io.garbebex.valtara.component.live.game.impl

import app.game.GameCountdown
import gameevent.GamePlaying
import io.garbebex.valtara.component.live.game.impl.sud.SudState
import io.valtara.domain.entity.room.game.GameSessionState
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.flow.FlowCollector

internal class SudStateHandler(
    private val sessionManager: GameSessionManagerImpl,
) : FlowCollector<SudState> {

    override suspend fun emit(value: SudState) {
        when (value) {
            is SudState.GameLoading -> sessionManager.emitEvent(GameCountdown(value.progress))
            is SudState.Playing -> {
                // The state is set before GamePlaying, so collectors that read the state see
                // ACTIVE.
                sessionManager.updateState(GameSessionState.ACTIVE)
                sessionManager.emitEvent(GamePlaying)
            }
            is SudState.GameLoaded -> with(sessionManager) {
                // In public games only a listed player may start the game
                if (sessionManager.gameSession?.type == GameType.PUBLIC &&
                    sessionManager
                        .playerTable
                        .none { it.userId == profileRepository.getUserId() }
                ) {
                    // The return leaves emit, so a user missing from a public game's player table
                    // never launches playGame.
                    return
                }
                // playGame runs in its own coroutine, so emit returns without waiting for it.
                launchCoroutine {
                    playGame()
                }
            }
            // The other engine states change nothing here.
            else -> Unit
        }
    }
}
