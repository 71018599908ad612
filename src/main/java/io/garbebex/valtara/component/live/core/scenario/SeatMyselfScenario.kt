/*
 * Asks the room server over the socket to seat the current user on a seat, and on a successful
 * acknowledgement updates the recording volume through the mixing wrapper. The result is an Either
 * built from the ack.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.valtara.mapping.ScenarioContext
import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.RoomSession
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class SeatMyselfScenario(
    private val roomSocket: RoomSocketManager,
    context: ScenarioContext,
) : RoomErrorMapper(context) {

    /**
     * roomSession is only passed to updateRecordingVolume; the message itself carries just the
     * seat id.
     */
    suspend fun seatMyself(
        seatId: String,
        mixingControllerWrapper: MixingControllerWrapper,
        roomSession: RoomSession
    ): Either<Unit> {
        val message = RoomSocketMessage.SeatMyself(
            seatId = seatId,
        )
        return when (val ack: RoomSocketMessageAck = roomSocket.sendMessage(message)) {
            is RoomSocketMessageAck.Success -> {
                // The volume is updated only for a Success ack, so an Error or any other ack type
                // leaves it unchanged, even though other ack types still return success.
                mixingControllerWrapper.updateRecordingVolume(roomSession)
                Either.success(Unit)
            }

            is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
            else -> Either.success(Unit)
        }
    }
}
