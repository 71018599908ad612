/*
 * Finds the entry whose userId matches in the repository's blocked-users list. If that entry has a
 * memberId, it starts rendering that member's remote video into the given view. The extension
 * launches this in viewModelScope.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.domain.entity.ChatParticipant
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartPlayCoroutine(
    val viewModel: GameRoomViewModel,
    val view: RtcCloudVideoView,
    val userId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val presenter = viewModel.gameRepository.fetchBlockedUsers().find {
            it.userId == userId
        }
        // If no entry matches or memberId is null, the view gets no video and nothing is reported.
        presenter?.memberId?.let {
            viewModel.gameRepository.startRemoteView(it, view)
        }
    }
}

/** Plays the player's video ([userId]) into [view] (the game scene's player views). */
fun GameRoomViewModel.startPlay(view: RtcCloudVideoView, userId: String) {
    viewModelScope.launch(block = StartPlayCoroutine(this, view, userId))
}
