/*
 * Runs the leave-wait-list call chosen by wait list type, reports any failure text through
 * loadingState, and on success marks the user as out of the list.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType

class ExitWaitListJob(
    private val viewModel: GameWaitListContentViewModel
) {
    suspend operator fun invoke() {
        val result = when(viewModel.waitListType) {
            GameWaitListType.Speaker -> viewModel.getRoomState().leaveWaitlist()
            else -> (viewModel.repository as GameSessionManagerImpl).exitRequest.execute()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Falls back to the session's resolved message when the exception carries none.
            val message = error.message ?: viewModel.userSession.resolveMessage(error)
            viewModel.loadingState.postValue(message)
        }
        if (result.isSuccess()) {
            result.getOrNull() as Unit
            viewModel.isUserInWaitList.postValue(false)
        }
    }
}
