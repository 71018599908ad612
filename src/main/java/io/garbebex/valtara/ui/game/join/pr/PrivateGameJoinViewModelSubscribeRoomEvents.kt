/*
 * Passes each room engine state to onSessionState, and suspends while the state flow keeps
 * emitting.
 */
package io.garbebex.valtara.ui.game.join.pr

internal class PrivateGameJoinViewModelSubscribeRoomEvents(
    private val viewModel: PrivateGameJoinViewModel
) {
    suspend operator fun invoke() {
        viewModel.roomEngine.observeState().collect {
            viewModel.onSessionState(it)
        }
    }
}
