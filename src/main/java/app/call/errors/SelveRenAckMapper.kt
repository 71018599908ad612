package app.call.errors

import errors.PrivateCallErrorTypeMapper
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.valtara.domain.exception.SelveRenException
import support.UiHelpers

abstract class SelveRenAckMapper constructor(private val errorTypeMapper: PrivateCallErrorTypeMapper) :
    UiHelpers() {
    fun mapAckError(ack: SelveRenMessageAck.Error): SelveRenException {
        // The ack's throwable is kept as the cause, and its type is translated through
        // errorTypeMapper.
        return SelveRenException(ack.throwable, errorTypeMapper.map(ack.type))
    }
}
