/*
 * Initializes the join view model. It binds the room service, publishes the room share URL and any
 * pending game session, resolves the start state, then launches the room and game event
 * subscriptions.
 */
package io.garbebex.valtara.ui.game.join.pr

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.launch

internal class PrivateGameJoinViewModelInit(
    private val viewModel: PrivateGameJoinViewModel
) {
    suspend operator fun invoke() {
        viewModel.roomServiceBinder.bind(null)
        val session = viewModel.roomEngine.currentRoom()
        // With no current room, the URL is built from an empty id.
        val roomId = session?.id ?: ""
        val gameShareText =
            viewModel.roomUrlResolver.buildRoomUrl(
                roomId,
                RoomMediaType.Audio,
                true
            )
        viewModel.gameShareTextLiveData.value = gameShareText

        val pendingSession = (viewModel.gameController as GameSessionManagerImpl).gameSession
        if (pendingSession != null) {
            viewModel.gameSessionLiveData.value = pendingSession
        }

        viewModel.resolveStartState()

        viewModel.viewModelScope.launch {
            viewModel.subscribeForRoomEvents()
        }

        // Each collection runs in its own coroutine because a single collect suspends until its
        // flow ends, and it would hold up the next subscription.
        viewModel.viewModelScope.launch {
            viewModel.subscribeGameEvents()
        }
    }
}
