/*
 * Sets up the wait list screen: binds the room manager, starts both event subscriptions in
 * separate view model coroutines, then loads the current list and checks the user's membership.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import kotlinx.coroutines.launch

class WaitListInitJob(
    private val viewModel: GameWaitListContentViewModel
) {
    suspend operator fun invoke() {
        val roomManager = viewModel.roomManager
        roomManager.bind(null)
        // Separate launches are needed because each subscription suspends while collecting;
        // awaiting one inline would block the load below.
        viewModel.viewModelScope.launch {
            SubscribeRoomEventsJob(viewModel)()
        }
        viewModel.viewModelScope.launch {
            SubscribeGameSessionEventsJob(viewModel)()
        }
        val waitList = when(viewModel.waitListType){
            GameWaitListType.Speaker -> {
                viewModel.getRoomState().fetchGiftList()
            }
            else -> {
                (viewModel.repository as GameSessionManagerImpl).waitList
            }
        }
        viewModel.onWaitListUpdated(waitList)
        viewModel.checkCurrentUserInWaitList(waitList)
    }
}
