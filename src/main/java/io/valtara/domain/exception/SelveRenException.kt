package io.valtara.domain.exception

import io.valtara.domain.entity.call.SelveRenErrorType

/**
 * Pairs a wrapped failure with a SelveRenErrorType; its message is the parent's message.
 */
class SelveRenException(override val parent: Throwable, override val errorType: SelveRenErrorType) :
    CallException(parent, errorType)
