/*
 * Blocks a room member through the game repository and, only when that call succeeds, posts a
 * toast that names the member. The extension below launches it in viewModelScope, so it is
 * cancelled together with the view model.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.R
import io.valtara.domain.entity.RoomMember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveUserCommandCoroutine(
    val viewModel: GameRoomViewModel,
    val member: RoomMember
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.gameRepository.blockMember(member.memberId)
        // If the block fails, nothing is posted, so the user sees neither a toast nor an error.
        if (result.isSuccess()) {
            val message = viewModel.getApplication<android.app.Application>().getString(R.string.game_removed_user_message, member.name)
            viewModel.toastMessage.postValue(message)
        }
    }

}

/** Removes the member from the room (the screen's remove action), in viewModelScope. */
fun GameRoomViewModel.sendRemoveUserFromRoomCommand(member: RoomMember) {
    viewModelScope.launch(block = RemoveUserCommandCoroutine(this, member))
}
