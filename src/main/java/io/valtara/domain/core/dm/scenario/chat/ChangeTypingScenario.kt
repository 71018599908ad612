/*
 * Sends a typing on/off change for a room over the DM socket and turns the socket's
 * acknowledgement into an Either with no payload.
 */
package io.valtara.domain.core.dm.scenario.chat

import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import room2.RoomState2
import java.security.InvalidParameterException

class ChangeTypingScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<Unit> {
        // Input comes in as the general DbUtil type; any object other than a RoomState2 throws
        // InvalidParameterException rather than returning a failure, so callers must pass that
        // subtype.
        if (input !is RoomState2) throw InvalidParameterException()
        // The signal carries only the room id and the enabled flag taken from the input.
        val message = VelveTraSocketMessage.ChangeTyping(input.roomId, input.enabled)
        val ack = dmSocket.sendMessage(message)
        // Only an explicit error ack counts as a failure; any other ack is treated as success
        return if (ack is VelveTraMessageAck.Error) {
            Either.failure(ack.toVelveTraException())
        } else {
            Either.success(Unit)
        }
    }
}
