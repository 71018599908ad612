package io.valtara.domain.core.dm.scenario.invite

import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.dm.mapper.VelveTraErrorTypeMapper
import app.draririo.VelveTraErrorMapper
import app.ui.support2.DbUtil
import app.valtara.invite.SendInviteMessage
import io.garbebex.network.entity.paid.dm.ApiDMPaymentType
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import io.valtara.domain.core.dm.DMSocket
import io.valtara.domain.entity.dm.VelveTraPaymentType
import java.security.InvalidParameterException

/**
 * Sends a paid-DM invite; the answer is the id of the room (the session) the server opened.
 */
class SendInviteScenario(
    errorTypeMapper: VelveTraErrorTypeMapper,
    private val dmSocket: DMSocket
) : VelveTraErrorMapper(errorTypeMapper) {

    suspend fun execute(input: DbUtil): Either<String> {
        if (input !is SendInviteMessage) throw InvalidParameterException()
        val message = VelveTraSocketMessage.SendInvite(
            input.roomUid,
            CurrencyTypeToIntMapper.toCurrencyId(input.calleeTariffCurrency),
            when (input.type) {
                VelveTraPaymentType.Paid -> ApiDMPaymentType.PAID
                VelveTraPaymentType.Free -> ApiDMPaymentType.FREE
            },
            CallSourceMapper.toApiCallSource(input.calleeTariffSource)
        )
        // Only an invite ack that names its room succeeds; an Error ack maps to its own exception.
        return when (val ack = dmSocket.sendMessage(message)) {
            is VelveTraMessageAck.SendInvite -> ack.response.id?.let { Either.success(it) }
                ?: Either.failure(createInvalidBodyException())
            is VelveTraMessageAck.Error -> Either.failure(ack.toVelveTraException())
            else -> Either.failure(createInvalidBodyException())
        }
    }
}
