/*
 * Sends a request to cancel one pending battle over the room socket and turns the acknowledgement
 * into an Either, where only an Error ack becomes a failure.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import javax.inject.Inject
import app.valtara.mapping.ScenarioContext

class CancelPendingBattle @Inject constructor(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {
    /**
     * Any ack that is neither Success nor Error still counts as success, so the caller gets Unit
     * for it.
     */
    suspend fun execute(battle: String) = when (val ack = socketClient.sendMessage(
        RoomSocketMessage.BattleCancelPending(battle)
    )) {
        is RoomSocketMessageAck.Success -> Either.success(Unit)
        is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
        else -> Either.success(Unit)
    }
}
