/*
 * Fetches help categories, FAQ entries, the raised ticket, paged ticket lists and paged ticket
 * chats from the core network service, and sends chat messages. Each read maps the service's
 * Either result through its own mapper, and most apply !! to the body inside the map lambda, so a
 * null body throws there. Sending builds upload parts from its inputs, then unwraps the result by
 * hand.
 */
package io.garbebex.help.data

import android.net.Uri
import app.chat.message.MessageEntity as ChatMessage
import app.chat3.ChatEntity as ChatTicket
import app.help.model.HelpCategory
import app.help.model.HelpCategoryDetails as FaqItem
import help.ticket.TicketEntity as HelpTicket
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.network.entity.ApiUploadData
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.core.CoreV3NetworkService
import app.help.mapper.ChatMessageMapper
import app.help.mapper.ChatTicketMapper
import app.help.mapper.CreatedTicketMapper
import app.help.mapper.HelpCategoryMapper
import app.help.mapper.HelpFaqMapper
import app.help.mapper.HelpTicketMapper
import app.upload.UriUploadPartMapper

class HelpRepository(
    internal val coreService: CoreV3NetworkService,
    private val categoryMapper: HelpCategoryMapper,
    private val faqMapper: HelpFaqMapper,
    private val ticketMapper: CreatedTicketMapper,
    private val ticketsMapper: HelpTicketMapper,
    private val chatTicketMapper: ChatTicketMapper,
    private val messageMapper: ChatMessageMapper,
    internal val dispatcher: UriUploadPartMapper,
) {

    suspend fun getCategories(): Either<List<HelpCategory>> = coreService.getHelpCategories().map {
        it!!.map(categoryMapper::map)
    }

    suspend fun getFAQ(categoryId: String): Either<List<FaqItem>> = coreService.getHelpFAQ(categoryId).map {
        it!!.map(faqMapper::map)
    }

    /**
     * Unlike the other reads, the body goes to the mapper without a !! check.
     */
    suspend fun getHelpTicket(): Either<RaisedTicket> = coreService.getHelpTicket().map(ticketMapper::map)

    /**
     * page and perPageSize go to the service unchanged, and each returned ticket is mapped one to
     * one.
     */
    suspend fun getHelpTickets(page : Int, perPageSize : Int): Either<List<HelpTicket>> = coreService.getHelpTickets(page,perPageSize).map {
        it!!.map(ticketsMapper::map)
    }

    suspend fun getMessages(page : Int ,perPageSize : Int,ticketId: String): Either<ChatTicket> =
        coreService.getTicketChat(page,perPageSize,ticketId).map { chatTicketMapper.map(it!!) }

    suspend fun sendMessages(
        ticketId: String,
        message: String,
        fileUri: String
    ):Either<ChatMessage> {
        // Only non-blank file and message parts are uploaded
        val parts = buildList<ApiUploadData> {
            // A blank fileUri adds no file part; otherwise the URI is parsed and converted into
            // the file payload, which goes in before any message part.
            fileUri.takeIf { !it.isBlank() }?.also {
                val apiFile = dispatcher.convert(Uri.parse(it))
                add(ApiUploadData("file", apiFile))
            }
            // If fileUri and message are both blank, the list stays empty and the request is still
            // sent with no parts.
            message.takeIf { !it.isBlank() }?.also {
                add(ApiUploadData.ofString("message", it))
            }
        }
        coreService.sendMessageInTicketChat(ticketId,parts).also {
            // The return inside also exits sendMessages directly, so the value of also is never
            // used.
            return if (it.isSuccess) {
                // A success whose messages field is null throws InvalidResponseBodyException
                // rather than returning a failure Either.
                val message = it.getOrNull()?.messages ?: throw InvalidResponseBodyException()
                Either.success(messageMapper.toChatMessage(message))
            } else {
                Either.failure(it.exceptionOrNull()!!)
            }
        }
    }

}
