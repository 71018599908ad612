/*
 * Handles the start action. With no network it only reports an error. A user who is not the owner
 * of the pending session joins the room, and the owner starts the game.
 */
package io.garbebex.valtara.ui.game.join.pr

import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import app.live.room.callWithDefaults
import io.garbebex.network.response.Either

internal class PrivateGameJoinViewModelStartGame(
    private val viewModel: PrivateGameJoinViewModel
) {
    suspend operator fun invoke() {
        val error = viewModel.errorLiveData
        if (!viewModel.connectionListener.isConnected) {
            error.value = viewModel.emitError(
                Throwable(viewModel.getString(R.string.no_network))
            )
            return
        }
        val dependency = viewModel.gameController as GameSessionManagerImpl
        val pendingSession = dependency.gameSession
        when {
            // With no pending session the left side is null, so this join branch is taken for any
            // non-null local user id.
            pendingSession?.gameOwner?.userId != viewModel.roomEngine.localParticipant().userId -> {
                viewModel.roomJoiningLiveData.value = true
                val result =
                    callWithDefaults(viewModel.roomEngine, "", 3) as Either<*>
                result.onFailure {
                    error.value = viewModel.emitError(it)
                }
                // The joining flag is cleared after both success and failure.
                viewModel.roomJoiningLiveData.value = false
            }

            else -> {
                viewModel.roomStartingLiveData.value = true
                val result = dependency.startGame()
                // On success the starting flag stays true until GameEventCollector clears it on a
                // GameStartFailed event.
                result.onFailure {
                    error.value = viewModel.emitError(it)
                    viewModel.roomStartingLiveData.value = false
                }
            }
        }
    }
}
