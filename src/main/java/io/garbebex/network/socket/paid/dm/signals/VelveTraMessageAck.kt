/*
 * Outcomes of a paid direct-message socket request: success, timeout, an error with its cause and
 * type, or the server's reply to sending an invite, sending a message or declining.
 */
package io.garbebex.network.socket.paid.dm.signals

import app.connection.Response2
import io.garbebex.network.entity.paid.dm.socket.RVelveTraDecline
import io.garbebex.network.entity.paid.dm.socket.RVelveTraErrorType
import io.garbebex.network.entity.paid.dm.socket.RVelveTraInvite
import io.garbebex.network.entity.paid.dm.socket.RVelveTraMessage

sealed class VelveTraMessageAck : Response2 {
    object Success : VelveTraMessageAck()
    object Timeout : VelveTraMessageAck()
    class SendInvite(val response: RVelveTraInvite): VelveTraMessageAck()
    class SendMessage(val response: RVelveTraMessage): VelveTraMessageAck()
    /**
     * Unlike the other payload variants, Decline's reply may be null.
     */
    class Decline(val response: RVelveTraDecline?): VelveTraMessageAck()
    class Error(val throwable: Throwable, val type: RVelveTraErrorType): VelveTraMessageAck()
}
