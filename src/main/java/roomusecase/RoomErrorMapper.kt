/*
 * Base class that gives room use cases one way to build RoomException values, either from a socket
 * error ack or for the fixed InvalidBody and Unknown cases.
 */
package roomusecase

import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import roommapper.RoomErrorTypeMapper

abstract class RoomErrorMapper(val errorTypeMapper: RoomErrorTypeMapper) {

    fun toRoomException(ack: RoomSocketMessageAck.Error): RoomException =
        RoomException(
            parent = ack.throwable,
            errorType = errorTypeMapper.map(ack.type)
        )

    /**
     * JvmName keeps this extension, which would also compile to a toRoomException taking an Error,
     * from clashing with the member function on the JVM.
     */
    @JvmName("toRoomExceptionOf")
    fun RoomSocketMessageAck.Error.toRoomException(): RoomException = toRoomException(this)

    fun invalidBodyException(): RoomException {
        return RoomException(
            parent = Throwable(),
            errorType = RoomErrorType.InvalidBody
        )
    }

    /**
     * A null message gives a parent Throwable with a null message.
     */
    fun unknownError(message: String? = null): RoomException {
        return RoomException(parent = Throwable(message), errorType = RoomErrorType.Unknown)
    }
}
