/*
 * Outgoing requests for a paid direct-message session: accepting, cancelling or declining an
 * invite, ending a session, sending a message, reporting typing, changing message attributes, or
 * sending a new invite. Every field is a private constructor value. Most requests target an
 * existing roomId, while SendInvite addresses a receiver user instead.
 */
package io.garbebex.network.socket.paid.dm.signals

import app.connection.Request2
import io.garbebex.network.entity.paid.ApiCallSource
import io.garbebex.network.entity.paid.ApiPaidDeclineReason
import io.garbebex.network.entity.paid.dm.ApiDMMessage
import io.garbebex.network.entity.paid.dm.ApiDMMessageAttributes
import io.garbebex.network.entity.paid.dm.ApiDMPaymentType

sealed class VelveTraSocketMessage : Request2 {
    class AcceptInvite(private val roomId: String) : VelveTraSocketMessage()

    class CancelInvite(private val roomId: String) : VelveTraSocketMessage()

    class ChangeTyping(private val roomId: String, private val isTyping: Boolean) :
        VelveTraSocketMessage()

    class DeclineInvite(private val roomId: String, private val declineReason: ApiPaidDeclineReason) :
        VelveTraSocketMessage()

    class End(private val roomId: String) : VelveTraSocketMessage()

    class MessageAttributesChanged(
        private val roomId: String,
        private val attributes: ArrayList<ApiDMMessageAttributes>
    ) : VelveTraSocketMessage()

    class SendInvite(
        private val receiverUserId: String,
        private val currencyType: Int?,
        private val paymentType: ApiDMPaymentType,
        private val inviteSource: ApiCallSource
    ) : VelveTraSocketMessage() {
        private val category: String? = null
    }

    class SendMessage(
        private val roomId: String,
        private val message: ApiDMMessage
    ) : VelveTraSocketMessage()
}
