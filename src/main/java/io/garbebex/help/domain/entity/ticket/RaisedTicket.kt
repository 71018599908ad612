package io.garbebex.help.domain.entity.ticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * [RaisedTicket] represents a raised help ticket.
 * @property ticketNumber the ticket number
 * @property list the ticket categories
 */
@Parcelize
@Serializable
data class RaisedTicket(val ticketNumber: String, val list: List<IssueType>): Parcelable {
    /**
     * [IssueType] represents one ticket category
     * @property id the id of the ticket category
     * @property title the title of the ticket category
     */
    @Parcelize
    @Serializable
    data class IssueType(val id: String, val title: String): Parcelable
}
