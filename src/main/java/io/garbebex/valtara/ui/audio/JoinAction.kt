/*
 * Joins a room in three steps: it waits for a temporary auth token, starts an audio room through
 * the room manager, then observes session state in viewModelScope.
 */
package io.garbebex.valtara.ui.audio

import androidx.lifecycle.viewModelScope
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CylaRaViewModel.joinAction(
    scope: CoroutineScope,
    roomId: String,
    joinRoomExtra: JoinRoomExtra
) {
    // startRoom runs only after this wait returns.
    authChecker.waitForTempToken(scope)
    roomManager.startRoom(
        roomId,
        RoomMediaType.Audio,
        !authChecker.isLoggedIn(),
        joinRoomExtra
    )
    // Using viewModelScope instead of the passed scope ties the session-state subscription to the
    // view model's lifetime.
    viewModelScope.launch {
        CylaRaViewModelSubscribeForSessionState2(this@joinAction)()
    }
}
