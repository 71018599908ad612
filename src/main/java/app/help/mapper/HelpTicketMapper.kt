/*
 * Stateless singleton that maps an ApiHelpTicket to a TicketEntity. Missing values default to
 * empty strings or zero, the creation time becomes epoch milliseconds, and the Status is chosen by
 * loose name matching.
 */
package app.help.mapper

import help.ticket.TicketEntity
import app.upload.Converter
import help.ticket.TicketEntity.Status
import io.garbebex.network.entity.core.help.ApiHelpTicket
import java.time.Instant

object HelpTicketMapper : Converter<ApiHelpTicket, TicketEntity> {

    override fun convert(from: ApiHelpTicket): TicketEntity {
        return toHelpTicket(from)
    }

    @JvmStatic
    fun toHelpTicket(from: ApiHelpTicket): TicketEntity {
        val ticketNumber = from.ticketId ?: ""
        val title = from.issueType ?: ""
        // A null createdAt becomes an empty string, which Instant.parse rejects, so the mapping
        // throws.
        val instant = Instant.parse(from.createdAt ?: "")
        // Status text is lowercased and stripped of underscores, then compared with each constant
        // name in lowercase; the first match wins. For example, ON_HOLD becomes onhold, and null,
        // empty or unmatched text falls back to Status.Others.
        val statusString = from.status?.lowercase()?.replace("_", "") ?: ""
        val status = Status.values().firstOrNull {
            statusString == it.name.lowercase()
        } ?: Status.Others
        return TicketEntity(
            ticketNumber,
            title,
            instant.toEpochMilli(),
            status,
            from.numberOfUnreadMessage ?: 0,
            from.description ?: ""
        )
    }
}
