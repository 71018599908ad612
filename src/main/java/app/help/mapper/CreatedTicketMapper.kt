/*
 * Stateless singleton that maps an ApiHelpCreatedTicket to a RaisedTicket, defaulting a missing
 * ticket id to an empty string.
 */
package app.help.mapper

import app.upload.Converter
import io.garbebex.help.domain.entity.ticket.RaisedTicket
import io.garbebex.network.entity.core.help.ApiHelpCreatedTicket

object CreatedTicketMapper : Converter<ApiHelpCreatedTicket, RaisedTicket> {

    override fun convert(from: ApiHelpCreatedTicket): RaisedTicket {
        return toRaisedTicket(from)
    }

    @JvmStatic
    fun toRaisedTicket(from: ApiHelpCreatedTicket): RaisedTicket {
        val ticketNumber = from.ticketId ?: ""
        // A null issueType list yields no issue types. Present entries keep their order, and a
        // null id or title becomes an empty string.
        val issueTypes = from.issueType ?: emptyList()
        return RaisedTicket(
            ticketNumber,
            issueTypes.map {
                RaisedTicket.IssueType(
                    it.id ?: "",
                    it.title ?: ""
                )
            }
        )
    }
}
