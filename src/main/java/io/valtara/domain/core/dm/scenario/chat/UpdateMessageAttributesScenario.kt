/*
 * Sends a room's changed message attributes over the DM socket and reports only whether the server
 * returned an error ack. Each attribute is converted with toApiAttributes before being wrapped in
 * a MessageAttributesChanged signal.
 */
package io.valtara.domain.core.dm.scenario.chat

import app.dm.mapper.DmMessageMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import room2.RoomAttributes
import java.security.InvalidParameterException

class UpdateMessageAttributesScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket,
    private val attributesMapper: DmMessageMapper,
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<Unit> {
        // A wrong input subtype throws InvalidParameterException; it is not turned into an Either
        // failure.
        if (input !is RoomAttributes) throw InvalidParameterException()
        val roomId = input.roomId
        // Attributes that cannot be mapped are dropped
        val attributes = input.attributes.map { attributesMapper.toApiAttributes(it) }.filterNotNull()
        // If every attribute fails to map, the signal is still sent, with an empty list.
        val message = VelveTraSocketMessage.MessageAttributesChanged(roomId, ArrayList(attributes))

        val ack = dmSocket.sendMessage(message)

        // Any ack other than Error counts as success, including an unexpected ack type, the same
        // as in ChangeTypingScenario.
        return if (ack is VelveTraMessageAck.Error)
            Either.failure(ack.toVelveTraException())
        else
            Either.success(Unit)
    }
}
