package io.valtara.domain.core.dm.scenario.invite

import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import app.valtara.invite.AcceptInviteMessage
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import java.security.InvalidParameterException

class AcceptInviteScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<Unit> {
        if (input !is AcceptInviteMessage) throw InvalidParameterException()
        val ack = dmSocket.sendMessage(VelveTraSocketMessage.AcceptInvite(input.roomUid))
        // Only an explicit error ack counts as a failure.
        return if (ack is VelveTraMessageAck.Error) Either.failure(ack.toVelveTraException())
        else Either.success(Unit)
    }
}
