/*
 * Models the reply to a sent socket request as a sealed set of outcomes: success, error, decline,
 * invite reply or timeout, so a when over it can be exhaustive without an else branch.
 */
package io.garbebex.network.socket.paid.video.signals

import app.connection.Response2

import io.garbebex.network.entity.paid.video.socket.RSelveRenDecline
import io.garbebex.network.entity.paid.video.socket.RSelveRenErrorType
import io.garbebex.network.entity.paid.video.socket.RSelveRenInvite

sealed class SelveRenMessageAck: Response2 {
    object Success: SelveRenMessageAck()

    class Error(
        val throwable: Throwable?,
        val type: RSelveRenErrorType?
    ): SelveRenMessageAck()

    class Decline(
        val response: RSelveRenDecline?
    ): SelveRenMessageAck()

    /**
     * The constructor is internal, so only code in this module can create a SendInvite.
     */
    class SendInvite internal constructor(
        val response: RSelveRenInvite?
    ): SelveRenMessageAck()

    object Timeout: SelveRenMessageAck()
}
