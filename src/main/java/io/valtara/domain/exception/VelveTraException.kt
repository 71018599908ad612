package io.valtara.domain.exception

import io.valtara.domain.entity.dm.VelveTraErrorType

/**
 * Pairs a wrapped failure with a VelveTraErrorType; its message is the parent's message.
 */
class VelveTraException(override val parent: Throwable, override val errorType: VelveTraErrorType) :
    CallException(parent, errorType)
