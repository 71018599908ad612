/*
 * Asks the room socket to close the room and reports the outcome as Either<Unit>. The invoke
 * operator takes a UserIdHolder event and does nothing with it.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.filter.UserIdHolder
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import javax.inject.Inject
import app.valtara.mapping.ScenarioContext

class CloseRoom @Inject constructor(
    private val socketClient: RoomSocketManager,
    context: ScenarioContext
): RoomErrorMapper(context) {
    /** The RTC engine's session events carry no close request, so none of them is this scenario's. */
    operator fun invoke(event: UserIdHolder) {
    }

    /**
     * The CloseRoom message takes no arguments. Error acks become failures via toRoomException,
     * and any other ack, Success or not, becomes success.
     */
    suspend fun execute() = when (val ack = socketClient.sendMessage(RoomSocketMessage.CloseRoom)) {
        is RoomSocketMessageAck.Success -> Either.success(Unit)
        is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
        else -> Either.success(Unit)
    }
}
