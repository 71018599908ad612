/*
 * Runs the join call chosen by wait list type, posts any failure text to loadingState, and on
 * success posts true to isUserInWaitList.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType

class JoinWaitListJob(
    private val viewModel: GameWaitListContentViewModel
) {
    suspend operator fun invoke() {
        val result = when(viewModel.waitListType) {
            GameWaitListType.Speaker -> viewModel.getRoomState().kickMember("0")
            else -> (viewModel.repository as GameSessionManagerImpl).joinRequest.execute()
        }
        // Error and success are checked separately, so a failed result posts only the message and
        // leaves isUserInWaitList untouched.
        val error = result.exceptionOrNull()
        if (error != null) {
            val message = error.message ?: viewModel.userSession.resolveMessage(error)
            viewModel.loadingState.postValue(message)
        }
        if (result.isSuccess()) {
            result.getOrNull() as Unit
            viewModel.isUserInWaitList.postValue(true)
        }
    }
}
