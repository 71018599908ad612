/*
 * Leaves an alternate room by sending a LeaveAltRoom socket message and reports the
 * acknowledgement as an Either. There is no error mapper here, so an Error acknowledgement returns
 * its own throwable unchanged. Every other acknowledgement counts as success, in contrast to
 * JoinAltRoomScenario.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class LeaveAltRoomScenario(
    private val socketClient: RoomSocketManager
) {
    suspend fun execute(roomId: String): Either<Unit> {
        val acknowledgement = socketClient.sendMessage(
            RoomSocketMessage.LeaveAltRoom(roomId = roomId)
        )
        return when (acknowledgement) {
            is RoomSocketMessageAck.Success -> {
                Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                Either.failure(acknowledgement.throwable)
            }
            else -> {
                Either.success(Unit)
            }
        }
    }
}
