package io.garbebex.valtara.component.garbebex

import io.garbebex.valtara.component.live.RoomServiceBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live room as the home screen sees it. restore() binds the room service again when the
 * home screen comes back without a deeplink, so a room still running keeps its connection
 * (GUESS: the only caller names no more than that).
 */
class LiveRoomComponent(private val roomServiceBinder: RoomServiceBinder) {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun restore() {
        scope.launch { roomServiceBinder.bind(null) }
    }
}
