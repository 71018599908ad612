/*
 * Sends a chat message to a room through the DM socket and maps the acknowledgement back to a
 * domain message. The input's message is converted to the socket form by DmMessageMapper before
 * sending, and the reply is converted by MessageMapper. The error-type mapper is handed to the
 * base class.
 */
package io.valtara.domain.core.dm.scenario.chat

import app.dm.mapper.DmMessageMapper
import app.dm.mapper.MessageMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import chat.paid.VelveTraMessage
import room2.RoomMessage
import java.security.InvalidParameterException

class SendMessageScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket,
    private val messageMapper: DmMessageMapper,
    private val responseMapper: MessageMapper
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<*> {
        // Any input that is not a RoomMessage throws here instead of producing a failure result.
        if (input !is RoomMessage) throw InvalidParameterException()
        val message = VelveTraSocketMessage.SendMessage(
            input.roomId,
            messageMapper.toDmMessage(input.message)
        )
        val ack = dmSocket.sendMessage(message)

        // There are three outcomes. A SendMessage ack succeeds with the mapped reply, and the
        // reply's message, which may be null, is passed to toMessage as is. An Error ack fails
        // with its converted exception. Any other ack type fails with an invalid-body exception.
        return when (ack) {
            is VelveTraMessageAck.SendMessage -> Either.success(
                responseMapper.toMessage(ack.response?.message)
            )
            is VelveTraMessageAck.Error -> Either.failure<VelveTraMessage>(ack.toVelveTraException())
            else -> Either.failure<VelveTraMessage>(createInvalidBodyException())
        }
    }
}
