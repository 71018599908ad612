/*
 * Wraps a throwable with a RoomErrorType and reports that throwable's message as its own.
 */
package io.garbebex.valtara.exception

import io.garbebex.valtara.domain.entity.RoomErrorType

class RoomException(
    val parent: Throwable,
    val errorType: RoomErrorType
) : Throwable() {

    override val message: String?
        get() = parent.message

}
