/*
 * Turns an end-call command into an End socket signal for its room and sends it through the DM
 * socket. The acknowledgement becomes an Either: an error ack becomes a failure through the
 * inherited exception mapping, and anything else becomes success.
 */
package io.valtara.domain.core.dm.scenario.room

import app.ui.support2.DbUtil
import app.valtara.commands.EndCallCommand
import app.draririo.VelveTraErrorMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import java.security.InvalidParameterException

class EndCallScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmService: DMSocket
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(command: DbUtil?): Either<Unit> {
        // A null command, or one that is not an EndCallCommand, throws InvalidParameterException
        // instead of returning a failure.
        val castedCommand = command as? EndCallCommand
            ?: throw InvalidParameterException()
        val signal = VelveTraSocketMessage.End(castedCommand.roomId)
        return when (val response = dmService.sendMessage(signal)) {
            is VelveTraMessageAck.Error -> {
                Either.failure(response.toVelveTraException())
            }

            // Any acknowledgement other than an error counts as success.
            else -> Either.success(Unit)
        }
    }
}
