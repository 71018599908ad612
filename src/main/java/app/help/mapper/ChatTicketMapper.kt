/*
 * Turns an ApiChatTicket into a ChatEntity. It maps the ticket with HelpTicketMapper and each
 * message, in order, with the injected ChatMessageMapper; convert simply delegates to map.
 */
package app.help.mapper

import app.chat3.ChatEntity
import app.upload.Converter
import io.garbebex.network.entity.core.help.ApiChatTicket
import io.garbebex.network.exception.InvalidResponseBodyException

class ChatTicketMapper constructor(
    val messageMapper: ChatMessageMapper,
    helpTicketMapper: HelpTicketMapper
) :
    Converter<ApiChatTicket, ChatEntity> {

    override fun convert(from: ApiChatTicket): ChatEntity {
        return map(from)
    }

    override fun map(from: ApiChatTicket): ChatEntity {
        // A missing ticket aborts with InvalidResponseBodyException, and missing messages give an
        // empty list. An exception from any single message propagates and fails the whole ticket.
        val ticket = from.ticket ?: throw InvalidResponseBodyException("Ticket required")
        val helpTicket = HelpTicketMapper.toHelpTicket(ticket)
        val messages = from.messages ?: emptyList()
        val chatMessages = messages.map {
            messageMapper.toChatMessage(it)
        }
        return ChatEntity(
            helpTicket,
            ArrayList(chatMessages)
        )
    }
}
