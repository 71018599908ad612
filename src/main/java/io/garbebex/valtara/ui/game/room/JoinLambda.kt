/*
 * Joins or starts a room, then subscribes to session state. Game-room extras reuse the room info
 * of the session manager when it exists, and other extras wait for a temporary token before
 * starting an audio room.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.CoroutineScope

internal suspend fun GameRoomViewModel.join(scope: CoroutineScope, id: String, joinExtra: JoinRoomExtra) {
    val roomId: String = id
    val authManager = authManager
    when (val extra: JoinRoomExtra = joinExtra) {
        is JoinRoomExtra.GameRoom -> {
            // Casts gameUseCase to GameSessionManagerImpl, and any other type throws
            // ClassCastException.
            val info = (gameUseCase as GameSessionManagerImpl).roomInfo
            if (info != null) {
                gameRepository.join(info, extra)
            } else {
                gameRepository.startRoom(
                    roomId = roomId,
                    RoomMediaType.Audio,
                    false,
                    extra
                )
            }
        }

        else -> {
            authManager.waitForTempToken(scope)
            // The third argument is true only when the user is still not logged in after the wait.
            gameRepository.startRoom(
                roomId = roomId,
                RoomMediaType.Audio,
                !authManager.isLoggedIn(),
                extra
            )
        }
    }
    subscribeForSessionState()
}
