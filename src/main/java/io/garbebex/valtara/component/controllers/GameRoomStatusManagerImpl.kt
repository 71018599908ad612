package io.garbebex.valtara.component.controllers

import game.GameController
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameSessionState

class GameRoomStatusManagerImpl(
    private val liveRoomManager: RoomServiceBinder,
    private val gameRoom: GameController
) {
    // Active when the current room is in game mode or a game session is not idle
    suspend fun isGameActive() = (liveRoomManager.withService {
        val roomViewModel = it?.getRoomViewModel()
        roomViewModel?.currentRoom() != null && (it?.getRoomViewModel()?.roomMode() is RoomMode.Game)
    } == true) || (gameRoom.currentSession?.status?:GameSessionState.IDLE) != GameSessionState.IDLE
}
