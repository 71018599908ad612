package io.garbebex.valtara.component.oto.core.scenario.invite

import app.call.errors.SelveRenAckMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.garbebex.valtara.component.oto.core.scenario.ActionEvent
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException

/** Accepts a private-call invite; only an Error ack fails. */
class AcceptInviteScenario(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<Unit> {
        val event = data as? ActionEvent ?: throw InvalidParameterException()
        val ack = call.sendMessage(SelveRenSocketMessage.CallAcceptInvite(event.callId))
        return if (ack is SelveRenMessageAck.Error) Either.failure(mapAckError(ack)) else Either.success(Unit)
    }
}
