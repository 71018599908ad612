package app.draririo

import io.garbebex.network.socket.paid.dm.signals.VelveTraMessageAck
import io.valtara.domain.entity.dm.VelveTraErrorType
import io.valtara.domain.exception.CallException
import io.valtara.domain.exception.VelveTraException
import app.dm.mapper.VelveTraErrorTypeMapper

// The mapper instance is only taken in; the error type lookup itself is static.
abstract class VelveTraErrorMapper(
    velveTraErrorTypeMapper: VelveTraErrorTypeMapper,
) {
    /**
     * Keeps the ack's throwable as the cause; only the ack type is translated.
     */
    fun VelveTraMessageAck.Error.toVelveTraException(): VelveTraException =
        VelveTraException(throwable, VelveTraErrorTypeMapper.toErrorType(type))

    /**
     * The new Throwable has no message, so the error type alone identifies this case.
     */
    fun createInvalidBodyException(): CallException =
        VelveTraException(Throwable(), VelveTraErrorType.InvalidBody)
}
