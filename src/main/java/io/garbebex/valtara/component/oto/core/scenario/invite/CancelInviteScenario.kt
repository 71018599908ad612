package io.garbebex.valtara.component.oto.core.scenario.invite

import app.call.errors.SelveRenAckMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.garbebex.valtara.component.oto.core.scenario.CancelEvent
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException

/** Withdraws a sent private-call invite; only an Error ack fails. */
class CancelInviteScenario(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<Unit> {
        val event = data as? CancelEvent ?: throw InvalidParameterException()
        val ack = call.sendMessage(SelveRenSocketMessage.CallCancelInvite(event.callId))
        return if (ack is SelveRenMessageAck.Error) Either.failure(mapAckError(ack)) else Either.success(Unit)
    }
}
