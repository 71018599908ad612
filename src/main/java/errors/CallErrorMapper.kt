package errors

import io.garbebex.network.entity.paid.video.socket.RSelveRenErrorType
import io.valtara.domain.entity.call.SelveRenErrorType

/**
 * Turns the error type of a private-call socket ack into the app's SelveRenErrorType. The two enums
 * list the same errors in the same order; a missing type is a Basic error (there is no Unknown).
 */
open class CallErrorMapper {
    fun map(type: RSelveRenErrorType?): SelveRenErrorType =
        if (type == null) SelveRenErrorType.Basic else SelveRenErrorType.entries[type.ordinal]
}
