/*
 * Resolves an outgoing socket message into a pair of the server event name and its payload. The
 * name comes from the message subtype, and the payload is the Gson serialization of the message
 * object itself.
 */
package app.velvetra.socket

import app.connection.Request2
import app.connection.Resolver
import com.google.gson.Gson
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import kotlin.Pair

// Maps a paid DM socket message to its event name and JSON payload
class VelveTraEventMapper(
    private val gson: Gson
) : Resolver {

    /**
     * These strings are the names sent to the server, so changing one changes which server event
     * is triggered.
     */
    private val eventInviteSend = "fe_chat_send_invite"
    private val eventInviteAccept = "fe_chat_accept_invite"
    private val eventInviteDecline = "fe_chat_decline_invite"
    private val eventInviteCancel = "fe_chat_cancel_invite"
    private val eventEnd = "fe_chat_end"
    private val eventSendMessage = "fe_chat_send_message"
    private val eventChangeTyping = "fe_chat_change_typing"
    private val eventChangeMessageAttributes = "fe_chat_change_message_attributes"

    override fun resolve(event: Request2): Pair<String, String> {
        // Any other Request2 throws ClassCastException here, before a name is chosen.
        val networkEvent = event as VelveTraSocketMessage

        // No else branch, so a new VelveTraSocketMessage subtype won't compile until it is mapped
        // here.
        val eventName =
            when (networkEvent) {
                is VelveTraSocketMessage.SendInvite -> eventInviteSend
                is VelveTraSocketMessage.AcceptInvite -> eventInviteAccept
                is VelveTraSocketMessage.DeclineInvite -> eventInviteDecline
                is VelveTraSocketMessage.CancelInvite -> eventInviteCancel
                is VelveTraSocketMessage.End -> eventEnd
                is VelveTraSocketMessage.SendMessage -> eventSendMessage
                is VelveTraSocketMessage.ChangeTyping -> eventChangeTyping
                is VelveTraSocketMessage.MessageAttributesChanged -> eventChangeMessageAttributes
            }

        // The payload keys follow the fields Gson serializes on the subtype, so renaming or adding
        // a field there changes what is sent.
        val json = gson.toJson(networkEvent)

        return (eventName to json)
    }
}
