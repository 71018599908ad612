package io.garbebex.valtara.component.oto.core.scenario.invite

import app.call.errors.SelveRenAckMapper
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeToIntMapper
import app.mapper.SelveRenTypeMapper
import app.ui.support2.DbUtil
import errors.CallErrorMapper
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.garbebex.valtara.component.oto.core.scenario.SendInviteEvent
import io.valtara.domain.core.call.SelveRenSocketManager
import java.security.InvalidParameterException

/**
 * Invites a user to a private call; the answer is the id of the room the server opened.
 */
class SendInviteScenario(
    errorTypeMapper: CallErrorMapper,
    private val call: SelveRenSocketManager
) : SelveRenAckMapper(errorTypeMapper) {

    suspend fun execute(data: DbUtil): Either<String> {
        val event = data as? SendInviteEvent ?: throw InvalidParameterException()
        val ack = call.sendMessage(
            SelveRenSocketMessage.CallSendInvite(
                event.uid,
                CurrencyTypeToIntMapper.toCurrencyId(event.type),
                SelveRenTypeMapper.toApiSelveRenType(event.mode),
                CallSourceMapper.toApiCallSource(event.source)
            )
        )
        // Only an invite ack that names its room succeeds; an Error ack maps to its own exception.
        return when (ack) {
            is SelveRenMessageAck.SendInvite -> ack.response?.id?.let { Either.success(it) }
                ?: Either.failure(InvalidResponseBodyException())
            is SelveRenMessageAck.Error -> Either.failure(mapAckError(ack))
            else -> Either.failure(InvalidResponseBodyException())
        }
    }
}
