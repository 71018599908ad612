package io.valtara.domain.core.dm.scenario.invite

import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import app.valtara.invite.DeclineInviteMessage
import io.garbebex.network.entity.paid.ApiPaidDeclineReason
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.entity.CallDeclineReason
import java.security.InvalidParameterException

class DeclineInviteScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<Unit> {
        if (input !is DeclineInviteMessage) throw InvalidParameterException()
        val reason = when (input.reason) {
            CallDeclineReason.Manual -> ApiPaidDeclineReason.MANUAL
            CallDeclineReason.Auto -> ApiPaidDeclineReason.AUTO
        }
        val ack = dmSocket.sendMessage(VelveTraSocketMessage.DeclineInvite(input.roomUid, reason))
        // Only an explicit error ack counts as a failure.
        return if (ack is VelveTraMessageAck.Error) Either.failure(ack.toVelveTraException())
        else Either.success(Unit)
    }
}
