package io.garbebex.valtara.component.oto.core.scenario.invite

import app.call.errors.SelveRenAckMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import io.garbebex.network.entity.paid.ApiPaidDeclineReason
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.garbebex.valtara.component.oto.core.scenario.DeclineInviteEvent
import io.valtara.domain.core.call.SelveRenSocketManager
import io.valtara.domain.entity.CallDeclineReason
import java.security.InvalidParameterException

/** Declines a private-call invite, telling the server whether the user or a timeout did it. */
class DeclineInviteScenario(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<Unit> {
        val event = data as? DeclineInviteEvent ?: throw InvalidParameterException()
        val reason = when (event.reason) {
            CallDeclineReason.Manual -> ApiPaidDeclineReason.MANUAL
            CallDeclineReason.Auto -> ApiPaidDeclineReason.AUTO
        }
        val ack = call.sendMessage(SelveRenSocketMessage.CallDeclineInvite(event.callId, reason))
        // Only an explicit error ack counts as a failure.
        return if (ack is SelveRenMessageAck.Error) Either.failure(mapAckError(ack)) else Either.success(Unit)
    }
}
