/*
 * Turns an error acknowledgement into a SelveRenException, using its throwable, or a new empty
 * Throwable when there is none, plus the mapped type.
 */
package app.call.errors

import errors.CallErrorMapper
import io.garbebex.network.socket.paid.video.signals.SelveRenMessageAck
import io.valtara.domain.exception.SelveRenException

abstract class SelveRenAckMapper constructor(private val errorTypeMapper: CallErrorMapper) {
    fun mapAckError(ack: SelveRenMessageAck.Error): SelveRenException {
        return SelveRenException(ack.throwable ?: Throwable(), errorTypeMapper.map(ack.type))
    }
}
